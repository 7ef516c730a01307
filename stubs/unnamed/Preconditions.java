package unnamed;

/** Stand-in: kotlin's require failure under one of the app's renamed names. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
