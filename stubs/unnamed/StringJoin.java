package unnamed;

/** Stand-in: kotlin's string templates under one of the app's renamed names. */
public final class StringJoin {
    private StringJoin() {
    }

    /** "$prefix$value". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
