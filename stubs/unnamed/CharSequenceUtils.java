// Stand-in: kotlin.text's CharSequence helpers under the project's renamed name.
package unnamed;

public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }
}
