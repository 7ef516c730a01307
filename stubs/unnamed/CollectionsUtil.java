package unnamed;

/** Stand-in: kotlin.collections.collectionSizeOrDefault under another of the project's renamed names (see CollectionSizesKt). */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionSizesKt.collectionSizeOrDefault(items, fallback);
    }
}
