// Stand-in: kotlin.collections.CollectionsKt.lastOrNull under the project's renamed name.
package unnamed;

import java.util.List;

public final class ListsKt {
    private ListsKt() {
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
