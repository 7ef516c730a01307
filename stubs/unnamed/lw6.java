package unnamed;

/** Stand-in: kotlin.text's endsWith(suffix, ignoreCase) under a renamed name (J0). */
public final class lw6 {
    private lw6() {
    }

    public static boolean J0(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
