// Stand-in: kotlin.collections.collectionSizeOrDefault under the project's renamed name.
package unnamed;

import java.util.Collection;

public final class CollectionSizesKt {
    private CollectionSizesKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return sizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** collectionSizeOrDefault under the name EpubUtils2 calls. */
    public static int sizeHint(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    /** collectionSizeOrDefault under another renamed name. */
    public static int t0(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}
