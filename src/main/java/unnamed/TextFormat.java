package unnamed;

/** Number labels of the settings rows. */
public final class TextFormat {
    private TextFormat() {
    }

    /** The value followed by suffix, such as "120%". */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The value followed by suffix (withSuffix under the name the widget settings use). */
    public static String appendSuffix(int value, String suffix) {
        return withSuffix(value, suffix);
    }
}
