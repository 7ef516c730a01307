package unnamed;

/** Stand-in: kotlin's emptyMap under one of the app's renamed names. */
public final class EmptyMapHolder {
    public static final java.util.Map instance = java.util.Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
