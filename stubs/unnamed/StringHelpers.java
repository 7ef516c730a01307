// Stand-in: a renamed kotlin-generated toString helper of data classes (last value and ")").
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendLongAndClose(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
