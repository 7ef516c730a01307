// Stand-in: kotlin.text's byte/string conversions under the project's renamed name: a byte range
// read as ISO-8859-1 text, and text encoded in a named charset (null when the charset cannot
// represent all of it).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class TextCodec {
    /** The charsets MOBI text is stored in. */
    public static final Set CHARSETS = Set.of("UTF-8", "windows-1252");

    private TextCodec() {
    }

    public static String readString(byte[] data, int from, int to) {
        return new String(data, from, to - from, StandardCharsets.ISO_8859_1);
    }

    public static byte[] encode(String text, String charsetName) {
        CharsetEncoder encoder = Charset.forName(charsetName).newEncoder()
                .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(text));
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
