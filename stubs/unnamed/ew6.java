// Renamed kotlin.text StringsKt, handed on to the served kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class ew6 {
    private ew6() {
    }

    // isBlank
    public static boolean n1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // startsWith(prefix, ignoreCase)
    public static boolean X0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // trim
    public static CharSequence S1(CharSequence text) {
        return StringsKt.trim(text);
    }

    // substringBefore(delimiter), the whole text when it has none
    public static String M1(String text, char delimiter) {
        int at = text.indexOf(delimiter);
        return at < 0 ? text : text.substring(0, at);
    }

    /** substringBeforeLast(delimiter): the whole text when the delimiter is absent. */
    public static String P1(String text, String delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** kotlin.text's take(n): the first n characters of the text. */
    public static String R1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): the first index from startIndex of any of chars, or -1. */
    public static int l1(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** kotlin.text's drop(n): the text without its first n characters. */
    public static String Z0(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /** indexOf(other, startIndex, ignoreCase): the index of other in text from startIndex, or -1. */
    public static int k1(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
