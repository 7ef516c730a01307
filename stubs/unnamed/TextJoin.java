package unnamed;

/** Stand-in: kotlin's string templates under one of the app's renamed names. */
public final class TextJoin {
    private TextJoin() {
    }

    /** "$value$suffix". */
    public static String appendSuffix(int value, String suffix) {
        return value + suffix;
    }
}
