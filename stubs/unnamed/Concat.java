package unnamed;

/** Stand-in: kotlin's string concatenation under one of the app's renamed names. */
public final class Concat {
    private Concat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
