package unnamed;

/** Stand-in: kotlin.text's endsWith(suffix, ignoreCase) (J0) and toLongOrNull(radix) (W0) under a renamed name. */
public final class lw6 {
    private lw6() {
    }

    public static boolean J0(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** toLongOrNull(radix). */
    public static Long W0(int radix, String text) {
        try {
            // A radix outside 2 to 36 gives null in this stub, unlike kotlin.text's toLongOrNull,
            // which throws IllegalArgumentException.
            return Long.parseLong(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** kotlin.text's startsWith(prefix, ignoreCase). */
    public static boolean S0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** kotlin.text's contains(other, ignoreCase). */
    public static boolean K0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
