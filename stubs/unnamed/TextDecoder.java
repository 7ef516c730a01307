package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in: kotlin.text byte decoding (decodeToString, String(bytes, charset)) under a renamed name. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(byte[] bytes, int offset, int end) {
        return new String(bytes, offset, end - offset, StandardCharsets.UTF_8);
    }

    /** Decodes with the named charset, or null when the name is unknown here. */
    public static String decodeWith(String charsetName, byte[] bytes, int offset, int mask) {
        try {
            return new String(bytes, offset, bytes.length - offset, Charset.forName(charsetName.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
