package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in: Kotlin's String helpers under one of the app's renamed names (encodeToByteArray, replaceFirst of a literal). */
public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The first occurrence of the literal oldValue is replaced; the text is unchanged when there is none. */
    public static String replaceFirst(String text, String oldValue, String newValue) {
        int at = text.indexOf(oldValue);
        return at < 0 ? text : text.substring(0, at) + newValue + text.substring(at + oldValue.length());
    }
}
