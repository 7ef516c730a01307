/*
 * Each method forwards unchanged to CollectionSizesKt.sizeOrDefault.
 */
package unnamed;

/** Stand-in: Kotlin's collectionSizeOrDefault under another renamed name (see CollectionSizesKt). */
public final class Collections2 {
    private Collections2() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionSizesKt.sizeOrDefault(items, fallback);
    }

    public static int sizeOr(Iterable items, int fallback) {
        return CollectionSizesKt.sizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionSizesKt.sizeOrDefault(items, fallback);
    }
}
