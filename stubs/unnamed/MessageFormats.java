// Stand-in: a Kotlin string template with two values, under the name UiUtils gives it.
package unnamed;

public final class MessageFormats {
    private MessageFormats() {
    }

    /** prefix + first + middle + second + suffix. */
    public static String format(String prefix, String middle, String suffix, Object first, Object second) {
        return prefix + first + middle + second + suffix;
    }
}
