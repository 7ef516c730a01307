// Stand-in: a string-concatenation helper of the Kotlin compiler, Guava's lenientFormat and Compose's
// Updater.set under renamed names.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The prefix followed by the value, e.g. ":" and 8080 give ":8080". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Guava's Strings.lenientFormat: each %s takes the next argument, extra arguments go in [ ]. */
    public static String formatLenient(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /** Compose's Updater.set (see NodeUpdater). */
    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
