/*
 * Thin wrappers for kotlin.text string functions: some pass straight to StringsKt, the rest
 * rebuild the result with String's indexOf, lastIndexOf, substring and regionMatches or with UTF-8
 * String constructors and getBytes, and every trailing mask int is ignored.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: kotlin.text string functions (StringsKt) under the project's renamed name; the
 * decompiled argument order is kept (a char delimiter first, a default-mask int last).
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(s, delimiters, false, limit);
    }

    public static String substringAfter(char delimiter, String s, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringAfter(String s, String delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(i + delimiter.length());
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringBeforeLast(char delimiter, String s, String missing) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(0, i);
    }

    public static String dropLast(int n, String s) {
        // No check on n: a negative n makes substring throw StringIndexOutOfBoundsException, where
        // kotlin's dropLast throws IllegalArgumentException.
        return s.substring(0, Math.max(0, s.length() - n));
    }

    public static String take(int n, String s) {
        // A negative n reaches substring and throws StringIndexOutOfBoundsException; kotlin's take
        // throws IllegalArgumentException first.
        return s.substring(0, Math.min(n, s.length()));
    }

    public static char lastChar(CharSequence s) {
        if (s.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return s.charAt(s.length() - 1);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String replace(String s, String old, String replacement, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(s, old, replacement, ignoreCase);
    }

    public static boolean sameText(String a, String b, boolean ignoreCase) {
        return a == null ? b == null : ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return s == null || kotlin.text.StringsKt.isBlank(s);
    }

    public static int lastIndexOf(CharSequence s, char c, int start, int mask) {
        // The search always starts at the last character; kotlin's lastIndexOf searches backward
        // from an explicit startIndex.
        return s.toString().lastIndexOf(c);
    }

    public static Integer toIntOrNull(String s) {
        return s == null ? null : kotlin.text.StringsKt.toIntOrNull(s);
    }

    public static Integer toIntOrNull(int radix, String s) {
        return s == null ? null : kotlin.text.StringsKt.toIntOrNull(s, radix);
    }

    /** Decodes bytes from offset to end as UTF-8, malformed input replaced. */
    public static String decodeUtf8(int offset, byte[] bytes, int end, int mask) {
        // A defaulted end arrives as passed instead of becoming bytes.length as in kotlin's
        // decodeToString.
        return new String(bytes, offset, end - offset, StandardCharsets.UTF_8);
    }

    public static String decodeToString(int offset, byte[] bytes, int end, int mask) {
        return decodeUtf8(offset, bytes, end, mask);
    }

    public static byte[] encodeToBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encodeToByteArray(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }

    public static String decodeToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** bytes[start, end) decoded as UTF-8 (kotlin's decodeToString(start, end)). */
    public static String decodeBytes(int start, byte[] bytes, int end, int mask) {
        return new String(bytes, start, end - start, StandardCharsets.UTF_8);
    }

    public static String decodeRange(int start, byte[] bytes, int end, int mask) {
        return decodeBytes(start, bytes, end, mask);
    }

    public static String bytesToString(int start, byte[] bytes, int end, int mask) {
        return decodeBytes(start, bytes, end, mask);
    }

    public static String bytesToString(byte[] bytes) {
        return decodeToString(bytes);
    }

    public static String toText(byte[] bytes) {
        return decodeToString(bytes);
    }

    /** chars[start, end) as a String (kotlin's concatToString(start, end)). */
    public static String fromChars(char[] chars, int start, int end) {
        return new String(chars, start, end - start);
    }

    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encodeUtf8(String s) {
        return toBytes(s);
    }

    public static byte[] toUtf8Bytes(String s) {
        return toBytes(s);
    }

    public static Integer parseInt(String s) {
        return toIntOrNull(10, s);
    }

    public static Integer parseInt(int radix, String s) {
        return toIntOrNull(radix, s);
    }

    public static Integer parseIntOrNull(int radix, String s) {
        return toIntOrNull(radix, s);
    }

    public static Long toLongOrNull(int radix, String s) {
        return kotlin.text.StringsKt.toLongOrNull(s, radix);
    }

    public static Long parseLong(int radix, String s) {
        return toLongOrNull(radix, s);
    }

    public static Long parseLongOrNull(int radix, String s) {
        return toLongOrNull(radix, s);
    }

    /** s.toInt(): a NumberFormatException for text that is no int. */
    public static int parseNumber(String s) {
        Integer value = toIntOrNull(10, s);
        if (value == null) numberFormatError(s);
        return value;
    }

    public static void numberFormatError(String s) {
        throw new NumberFormatException("Invalid number format: '" + s + "'");
    }

    /** s.startsWith(prefix, startIndex, ignoreCase). */
    public static boolean regionStartsWith(String s, int startIndex, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, startIndex, prefix, 0, prefix.length());
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return sameText(a, b, ignoreCase);
    }

    public static String repeat(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + ".");
        return s.repeat(n);
    }

    /** Replaces the first occurrence of old (literal text). */
    public static String replaceFirst(String s, String old, String replacement) {
        int at = s.indexOf(old);
        return at < 0 ? s : s.substring(0, at) + replacement + s.substring(at + old.length());
    }

    public static boolean startsWithText(String s, String prefix, boolean ignoreCase) {
        return startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWithText(String s, String suffix, boolean ignoreCase) {
        return endsWith(s, suffix, ignoreCase);
    }

    /** s from start to end (both included, end clamped to s), trimmed. */
    public static String trimSubstring(String s, Object unused, int start, int end) {
        return s.substring(start, Math.min(end + 1, s.length())).trim();
    }
}
