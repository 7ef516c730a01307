package unnamed;

/** Stand-in: kotlin's collectionSizeOrDefault under one of the app's renamed names (see CollectionUtils). */
public final class IterableOps {
    private IterableOps() {
    }

    public static int collectionSize(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
