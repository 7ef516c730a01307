// Stand-in: kotlin.text's String.replace(old, new, ignoreCase) under another of the app's renamed names (see StringUtils).
package unnamed;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String s, String old, String replacement, boolean ignoreCase) {
        return StringUtils.replace(s, old, replacement, ignoreCase);
    }
}
