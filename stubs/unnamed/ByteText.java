package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/** Stand-in: kotlin byte-to-text decoding (decodeToString, String(bytes, charset)) under a renamed name. */
public final class ByteText {
    public static final Set<String> ENCODINGS = CharsetUtils.AVAILABLE_CHARSETS;

    private ByteText() {
    }

    /** Bytes from start to end as ASCII (ISO-8859-1, so no byte is lost). */
    public static String decodeAscii(byte[] bytes, int start, int end) {
        return new String(bytes, start, end - start, StandardCharsets.ISO_8859_1);
    }

    /** length bytes from offset in the named charset, or null when it is unknown. */
    public static String decode(String charsetName, byte[] bytes, int offset, int length) {
        try {
            return new String(bytes, offset, length, Charset.forName(charsetName));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** All the bytes in the named charset, strictly; null when unknown or not valid. */
    public static String decodeOrNull(String charsetName, byte[] bytes, int offset, int mask) {
        return CharsetUtils.decodeStrict(charsetName, bytes, offset, mask);
    }
}
