// Stand-in: kotlin.text's Charsets and byte coding helpers under the project's renamed name.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    /** UTF-8, the charset protobuf's maps hash and code text in. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }

    /** The text's bytes in the named charset, or null when the name is unknown. */
    public static byte[] encode(String text, String charsetName) {
        try {
            return text.getBytes(Charset.forName(charsetName.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** UTF-8 text of bytes[start, end), malformed input replaced. */
    public static String decodeUtf8(byte[] bytes, int start, int end) {
        return new String(bytes, start, end - start, StandardCharsets.UTF_8);
    }

    /** UTF-8 text of bytes[start, end) (kotlin's decodeToString(start, end)). */
    public static String decode(byte[] bytes, int start, int end) {
        return decodeUtf8(bytes, start, end);
    }

    /** The names of the charsets this runtime has, in normalize's form. */
    public static final java.util.Set<String> supportedNames = new java.util.HashSet<>();

    static {
        for (String name : Charset.availableCharsets().keySet()) {
            supportedNames.add(normalize(name));
        }
    }

    /** A charset name as supportedNames holds it: trimmed, upper case. */
    public static String normalize(String name) {
        return name.trim().toUpperCase(java.util.Locale.ROOT);
    }

    /** The bytes from start on in the named charset, or null when the name is unknown. */
    public static String decode(String charsetName, byte[] bytes, int start, int mask) {
        Charset charset;
        try {
            charset = Charset.forName(charsetName.trim());
        } catch (RuntimeException e) {
            return null;
        }
        return new String(bytes, start, bytes.length - start, charset);
    }
}
