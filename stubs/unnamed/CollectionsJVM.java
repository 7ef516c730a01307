// Stand-in: kotlin.collections.CollectionsKt.listOf(element) under the project's renamed name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
