// Stand-in: kotlin.text's CharSequence helpers under the project's renamed name.
package unnamed;

import java.util.List;

public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static String trim(CharSequence s) {
        return StringUtils.trim(s);
    }

    public static String trimEnd(CharSequence s) {
        return StringUtils.trimEnd(s);
    }

    /** The text without the given characters at its end. */
    public static String trimEnd(CharSequence s, char[] chars) {
        int end = s.length();
        while (end > 0 && ArrayUtils2.contains(chars, s.charAt(end - 1))) end--;
        return s.subSequence(0, end).toString();
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return s.length() == 0;
    }

    /** The last character, or null for empty text. */
    public static Character lastChar(CharSequence s) {
        return s.length() == 0 ? null : s.charAt(s.length() - 1);
    }

    public static boolean startsWith(CharSequence s, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(s.toString(), prefix, ignoreCase);
    }

    public static boolean endsWith(CharSequence s, String suffix) {
        return s.toString().endsWith(suffix);
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return StringUtils.contains(s, part, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringUtils.contains(s, c);
    }

    /** True when index and index + 1 hold a surrogate pair. */
    public static boolean hasSurrogatePairAt(CharSequence s, int index) {
        return index >= 0 && index <= s.length() - 2
                && Character.isHighSurrogate(s.charAt(index)) && Character.isLowSurrogate(s.charAt(index + 1));
    }

    public static String substringAfter(char delimiter, String s, String missing) {
        return StringUtils.substringAfter(delimiter, s, missing);
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringUtils.substringAfterLast(delimiter, s, missing);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringUtils.substringBefore(s, delimiter);
    }

    public static String substringBeforeLast(char delimiter, String s, String missing) {
        return StringUtils.substringBeforeLast(delimiter, s, missing);
    }

    /** The text after the first open and before the next close (the whole text when one is missing). */
    public static String substringBetween(String s, String open, String close) {
        return StringUtils.substringBefore(StringUtils.substringAfter(s, open, s), close);
    }

    public static String take(int n, String s) {
        return StringUtils.take(n, s);
    }

    public static String padStart(String s, int length, char pad) {
        return StringUtils.padStart(s, length, pad);
    }

    public static int indexOf(CharSequence s, char c, int start, int mask) {
        return StringUtils.indexOf(s, c, start, mask);
    }

    public static List<String> split(CharSequence s, char delimiter) {
        return StringUtils.split(s, new char[]{delimiter}, 0, 0);
    }

    public static void checkLimit(int limit) {
        StringUtils.requireNonNegativeLimit(limit);
    }
}
