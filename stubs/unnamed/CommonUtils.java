// Stand-in: a string-concatenation helper of the Kotlin compiler under a renamed name.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The prefix followed by the value, e.g. ":" and 8080 give ":8080". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
