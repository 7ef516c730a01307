package unnamed;

/** Stand-in: kotlin's empty list (emptyList()) under one of the app's renamed names. */
public final class mx1 {
    private mx1() {
    }

    public static final java.util.List a = java.util.Collections.emptyList();
}
