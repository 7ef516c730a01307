// Stand-in: kotlin.collections' MutableCollection.addAll(Iterable) under the project's renamed name.
package unnamed;

import java.util.Collection;

public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    /** Adds each item; true when the collection changed. */
    public static boolean addAll(Collection target, Iterable items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
