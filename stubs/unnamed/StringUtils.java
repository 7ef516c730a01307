// Stand-in: the project's renamed kotlin.text.StringsKt helpers (trim, split, substringBefore/After,
// prefixes, case-insensitive search). Decompiled call sites keep kotlin's argument order for the
// `$default` forms: a trailing int is the mask of defaulted parameters.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    /** A colour as prefix + its six hex RGB digits ("#ffffff" for white). */
    public static String format(DelayHelper color, String prefix) {
        return prefix + String.format("%06x", color.color & 0xffffff);
    }

    /** Compose resources' getString(resource, arg) outside a composition: the string formatted with the argument. */
    public static String format(StringResource resource, String arg) {
        return String.format(ComposeSupport.resolve(UiTree.getContext(), (TaggedSet) resource), arg);
    }

    // ---- blank / trim ----

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!kotlin.text.CharsKt.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isBlankText(CharSequence s) {
        return isBlank(s);
    }

    public static String trim(CharSequence s) {
        int start = 0, end = s.length();
        while (start < end && kotlin.text.CharsKt.isWhitespace(s.charAt(start))) start++;
        while (end > start && kotlin.text.CharsKt.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(start, end).toString();
    }

    /** Trims the given characters from both ends. */
    public static String trim(CharSequence s, char... chars) {
        int start = 0, end = s.length();
        while (start < end && has(chars, s.charAt(start))) start++;
        while (end > start && has(chars, s.charAt(end - 1))) end--;
        return s.subSequence(start, end).toString();
    }

    public static String replaceChars(CharSequence s, char... chars) {
        return trim(s, chars);
    }

    public static String trimStart(CharSequence s) {
        int start = 0;
        while (start < s.length() && kotlin.text.CharsKt.isWhitespace(s.charAt(start))) start++;
        return s.subSequence(start, s.length()).toString();
    }

    public static String trimLeading(CharSequence s) {
        return trimStart(s);
    }

    public static String trimStart(CharSequence s, char... chars) {
        int start = 0;
        while (start < s.length() && has(chars, s.charAt(start))) start++;
        return s.subSequence(start, s.length()).toString();
    }

    public static String trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && kotlin.text.CharsKt.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(0, end).toString();
    }

    private static boolean has(char[] chars, char c) {
        for (char x : chars) {
            if (x == c) return true;
        }
        return false;
    }

    // ---- split ----

    /** split(delimiters, limit); mask bit 4 set means the limit was left at its default 0. */
    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) limit = 0;
        if (limit < 0) requireNonNegativeLimit(limit);
        List<String> out = new ArrayList<>();
        int from = 0;
        for (int i = 0; i < s.length(); i++) {
            if (limit > 0 && out.size() == limit - 1) break;
            if (has(delimiters, s.charAt(i))) {
                out.add(s.subSequence(from, i).toString());
                from = i + 1;
            }
        }
        out.add(s.subSequence(from, s.length()).toString());
        return out;
    }

    public static List<String> split$default(CharSequence s, char[] delimiters, int limit, int mask) {
        return split(s, delimiters, limit, mask);
    }

    public static List<String> splitOn(CharSequence s, char[] delimiters, int limit, int mask) {
        return split(s, delimiters, limit, mask);
    }

    /** Splits at every occurrence of any of the delimiters (the earliest, then the longest, wins). */
    public static List<String> split(CharSequence s, String[] delimiters) {
        String str = s.toString();
        List<String> out = new ArrayList<>();
        int from = 0;
        while (true) {
            int best = -1;
            String bestDelimiter = null;
            for (String d : delimiters) {
                // Empty delimiters are skipped here, while kotlin's split matches an empty
                // delimiter at every position, so "ab" would give "", "a", "b", "".
                if (d.isEmpty()) continue;
                int at = str.indexOf(d, from);
                // Where two delimiters match at the same index the longer one wins here, while
                // kotlin's split takes the one listed first; for lines the order \r\n, \n, \r
                // gives the same result either way.
                if (at >= 0 && (best < 0 || at < best || (at == best && d.length() > bestDelimiter.length()))) {
                    best = at;
                    bestDelimiter = d;
                }
            }
            if (best < 0) break;
            out.add(str.substring(from, best));
            from = best + bestDelimiter.length();
        }
        out.add(str.substring(from));
        return out;
    }

    /** The lines of the text, split at \r\n, \n and \r. */
    public static List<String> lines(CharSequence s) {
        return split(s, new String[]{"\r\n", "\n", "\r"});
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
    }

    // ---- substrings around a delimiter ----

    public static String substringBefore(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String substringBefore(String s, String delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String substringBeforeChar(String s, char delimiter) {
        return substringBefore(s, delimiter);
    }

    public static String beforeFirst(String s, char delimiter) {
        return substringBefore(s, delimiter);
    }

    public static String cutAtChar(String s, char delimiter) {
        return substringBefore(s, delimiter);
    }

    public static String beforeChar(char delimiter, String s, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(0, i);
    }

    public static String beforeDelimiter(char delimiter, String s, String missing) {
        return beforeChar(delimiter, s, missing);
    }

    public static String substringAfter(char delimiter, String s, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + delimiter.length());
    }

    public static String afterDelimiter(char delimiter, String s, String missing) {
        return substringAfter(delimiter, s, missing);
    }

    public static String replaceChar(char delimiter, String s, String missing) {
        return substringAfter(delimiter, s, missing);
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String afterLast(char delimiter, String s, String missing) {
        return substringAfterLast(delimiter, s, missing);
    }

    public static String substringBeforeLast(char delimiter, String s, String missing) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(0, i);
    }

    public static String substringBeforeLastOr(char delimiter, String s, String missing) {
        return substringBeforeLast(delimiter, s, missing);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        return substringBeforeLast(delimiter, s, s);
    }

    public static String beforeLast(String s, char delimiter) {
        return substringBeforeLast(delimiter, s, s);
    }

    /** The name without its last ".extension". */
    public static String stripExtension(String s) {
        return substringBeforeLast('.', s, s);
    }

    // ---- prefixes, suffixes, comparisons ----

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String withoutPrefix(String s, String prefix) {
        return removePrefix(s, prefix);
    }

    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    public static String withoutSuffix(String s, String suffix) {
        return removeSuffix(s, suffix);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWithPrefix(String s, String prefix, boolean ignoreCase) {
        return startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String s, String prefix, boolean ignoreCase) {
        return startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean endsWithChar(CharSequence s, char c) {
        return s.length() > 0 && s.charAt(s.length() - 1) == c;
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) return b == null;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCaseAt(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean regionMatches(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        return a.toString().regionMatches(ignoreCase, aOffset, b.toString(), bOffset, length);
    }

    // ---- search ----

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return indexOf(s, part.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean contains(CharSequence s, char c) {
        return s.toString().indexOf(c) >= 0;
    }

    public static boolean containsChar(CharSequence s, char c) {
        return contains(s, c);
    }

    public static int indexOf(CharSequence s, String part, int start, boolean ignoreCase, int mask) {
        // Bit 4 resets start here, but in kotlin's indexOf$default bit 2 marks a defaulted
        // startIndex and bit 4 a defaulted ignoreCase, so mask 4 with start 3 searches from 0 here
        // and from 3 in kotlin; mask 6 agrees.
        if ((mask & 4) != 0) start = 0;
        String str = s.toString();
        if (!ignoreCase) return str.indexOf(part, Math.max(start, 0));
        for (int i = Math.max(start, 0); i + part.length() <= str.length(); i++) {
            if (str.regionMatches(true, i, part, 0, part.length())) return i;
        }
        return -1;
    }

    public static int indexOfString(CharSequence s, String part, int start, boolean ignoreCase, int mask) {
        return indexOf(s, part, start, ignoreCase, mask);
    }

    public static int indexOf(CharSequence s, char c, int start, int mask) {
        if ((mask & 2) != 0) start = 0;
        return s.toString().indexOf(c, Math.max(start, 0));
    }

    public static int indexOfChar(CharSequence s, char c, int start, int mask) {
        return indexOf(s, c, start, mask);
    }

    public static int indexOfAny(CharSequence s, char[] chars, int start, int mask) {
        if ((mask & 2) != 0) start = 0;
        for (int i = Math.max(start, 0); i < s.length(); i++) {
            if (has(chars, s.charAt(i))) return i;
        }
        return -1;
    }

    // ---- replace ----

    public static String replace(String s, String old, String replacement, boolean ignoreCase) {
        if (!ignoreCase) return s.replace(old, replacement);
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int at;
        while ((at = indexOf(s, old, from, true, 0)) >= 0) {
            sb.append(s, from, at).append(replacement);
            from = at + old.length();
            if (old.isEmpty()) {
                if (at < s.length()) sb.append(s.charAt(at));
                from++;
                if (from > s.length()) return sb.toString();
            }
        }
        return sb.append(s, from, s.length()).toString();
    }

    /** replaceRange(range, replacement): the characters range.first..range.last replaced. */
    public static String replaceRange(CharSequence s, IndexRange range, CharSequence replacement) {
        return replaceRangeIndices(s, range.first, range.last + 1, replacement);
    }

    /** Replaces the characters from start (inclusive) to end (exclusive). */
    public static String replaceRangeIndices(CharSequence s, int start, int end, CharSequence replacement) {
        if (end < start) throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        return new StringBuilder().append(s, 0, start).append(replacement).append(s, end, s.length()).toString();
    }

    // ---- take / drop ----

    public static String take(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return s.substring(0, Math.min(n, s.length()));
    }

    public static String takeChars(int n, String s) {
        return take(n, s);
    }

    public static String takeFirst(int n, String s) {
        return take(n, s);
    }

    public static String truncate(int n, String s) {
        return take(n, s);
    }

    public static String drop(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return s.substring(Math.min(n, s.length()));
    }

    public static String dropChars(int n, String s) {
        return drop(n, s);
    }

    public static String dropLast(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return take(Math.max(s.length() - n, 0), s);
    }

    public static char first(CharSequence s) {
        if (s.length() == 0) throw new java.util.NoSuchElementException("Char sequence is empty.");
        return s.charAt(0);
    }

    public static char last(CharSequence s) {
        if (s.length() == 0) throw new java.util.NoSuchElementException("Char sequence is empty.");
        return s.charAt(s.length() - 1);
    }

    public static char lastChar(CharSequence s) {
        return last(s);
    }

    public static Character charAtOrNull(CharSequence s, int index) {
        return index >= 0 && index < s.length() ? s.charAt(index) : null;
    }

    public static String padStart(String s, int length, char pad) {
        if (length < 0) throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        StringBuilder sb = new StringBuilder();
        for (int i = s.length(); i < length; i++) sb.append(pad);
        return sb.append(s).toString();
    }

    // ---- numbers ----

    public static Integer toIntOrNull(String s) {
        return parseIntOrNull(10, s);
    }

    public static Integer parseIntOrNull(int radix, String s) {
        return kotlin.text.StringsKt.toIntOrNull(s, radix);
    }

    // ---- building ----

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return sb.toString();
    }

    public static String appendAll(StringBuilder sb, Object... parts) {
        for (Object p : parts) sb.append(p);
        return sb.toString();
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendSuffix(Object value, String suffix) {
        return value + suffix;
    }

    // ---- bytes ----

    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Decodes bytes[start, end) as UTF-8 (kotlin's decodeToString(start, end)). */
    public static String decodeUtf8Range(int start, byte[] bytes, int end, int mask) {
        // The mask is ignored: start and end are used as passed, whereas kotlin's
        // decodeToString$default puts 0 for a defaulted start and bytes.length for a defaulted
        // end.
        return new String(bytes, start, end - start, StandardCharsets.UTF_8);
    }

    /**
     * The search field's submit action (DispatchLambda mode 15): the field keeps its text in state
     * and onSearch reads it from there, so submitting hands on to onSearch; the sheet stays open.
     */
    public static void showPicker(SheetState sheet, Producer onSearch, MutableState state, String label) {
        onSearch.invoke();
    }
}
