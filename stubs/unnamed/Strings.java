// Stand-in: the Kotlin compiler's renamed string-building helpers of data classes' toString.
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** Appends the four parts to builder and returns its text. */
    public static String finishString(StringBuilder builder, String first, String second, String third, String tail) {
        return builder.append(first).append(second).append(third).append(tail).toString();
    }
}
