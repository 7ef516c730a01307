package unnamed;

/** Stand-in: kotlin's string templates under one of the app's renamed names. */
public final class TextJoin {
    private TextJoin() {
    }

    /** "$value$suffix". */
    public static String appendSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** "$a$b$c". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
