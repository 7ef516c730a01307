// Stand-in: renamed kotlin-generated toString helpers of data classes (name=value pairs).
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder startBuilder(String head, String first, String middle, String second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static void appendLongField(StringBuilder builder, String head, long value, String tail) {
        builder.append(head).append(value).append(tail);
    }

    public static void appendTwoFields(StringBuilder builder, String first, String middle, String second, String tail) {
        builder.append(first).append(middle).append(second).append(tail);
    }

    public static String finish(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
