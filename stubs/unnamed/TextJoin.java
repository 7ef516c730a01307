package unnamed;

/** Stand-in: kotlin's string templates under one of the app's renamed names. */
public final class TextJoin {
    private TextJoin() {
    }

    /** "$value$suffix". */
    public static String appendSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The builder's text followed by a, b, c and d. */
    public static String appendAndBuild(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** "$a$b$c". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
