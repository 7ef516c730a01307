package unnamed;

/** Stand-in: kotlin's EmptyList under another of the app's renamed names (emptyList()). */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
