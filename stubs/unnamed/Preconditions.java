package unnamed;

/** Stand-in: kotlin's require failure under one of the app's renamed names. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failed for a key given twice: "Key <key> was used multiple times ". */
    public static void failDuplicateKey(Object key, String middle, String prefix) {
        throw new IllegalArgumentException(prefix + key + middle);
    }
}
