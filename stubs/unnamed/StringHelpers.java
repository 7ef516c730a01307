// Stand-in: a renamed kotlin-generated toString helper of data classes (last value and ")"); the same
// name also stands for kotlin's split and isBlank (ScreenshotSettings), handed on to StringUtils, and for a
// string template of an int between two texts (tagWithInt).
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendLongAndClose(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends the three texts and gives the builder's text. */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static java.util.List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringUtils.split(s, delimiters, limit, mask);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    /** prefix + value + suffix (a string template such as an HTML cell's colspan). */
    public static String tagWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** value + suffix (a string template such as "40%"). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
