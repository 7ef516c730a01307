package unnamed;

/** Stand-in: kotlin's EmptyList under another of the app's renamed names (the empty list mx1.a). */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final java.util.List INSTANCE = mx1.a;
}
