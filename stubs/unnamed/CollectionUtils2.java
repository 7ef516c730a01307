// Stand-in: renamed helpers of kotlin.collections (CollectionsKt): first elements of a list.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object firstItem(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
