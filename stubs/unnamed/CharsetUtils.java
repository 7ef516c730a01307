package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/** Stand-in: kotlin/JVM charset helpers (Charset lookup and decoding) under a renamed name. */
public final class CharsetUtils {
    /** The lower-case names of the charsets this JVM has. */
    public static final Set<String> AVAILABLE_CHARSETS = new TreeSet<>();

    static {
        for (String name : Charset.availableCharsets().keySet()) {
            AVAILABLE_CHARSETS.add(name.toLowerCase(Locale.ROOT));
        }
    }

    private CharsetUtils() {
    }

    public static String normalizeName(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Decodes bytes from offset (0 when bit 4 of mask is set) to the end; null when the charset
     * is unknown or the bytes are not valid in it.
     */
    public static String decodeStrict(String charsetName, byte[] bytes, int offset, int mask) {
        int from = (mask & 4) != 0 ? 0 : offset;
        try {
            return Charset.forName(charsetName.trim()).newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes, from, bytes.length - from)).toString();
        } catch (CharacterCodingException | RuntimeException e) {
            return null;
        }
    }

    /** UTF-8 with malformed input replaced. */
    public static String decodeLenient(byte[] bytes, int offset, int end) {
        return new String(bytes, offset, end - offset, StandardCharsets.UTF_8);
    }

    /** bytes[start, end) decoded as UTF-8 (ByteArray.decodeToString(start, end)). */
    public static String decode(byte[] bytes, int start, int end) {
        return new String(bytes, start, end - start, StandardCharsets.UTF_8);
    }

    /** The bytes decoded in the named charset, or null when it is unknown here. */
    public static String encodeOrNull(String charsetName, byte[] bytes, int offset, int length) {
        try {
            return new String(bytes, offset, length, Charset.forName(charsetName.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
