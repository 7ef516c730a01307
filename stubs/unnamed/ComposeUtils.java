// Stand-in: kotlin/ktor encoding helpers merged under the project's renamed name.
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Form encoding of the text in UTF-8 (a space becomes '+'). */
    public static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The number in decimal, padded with leading zeros to width digits. */
    public static String padNumber(int value, int width) {
        return kotlin.text.StringsKt.padStart(String.valueOf(value), width, '0');
    }

    /** Percent-decoding in UTF-8; a '+' stays as it is unless plusIsSpace. */
    public static String urlDecode(String text, boolean plusIsSpace) {
        String s = plusIsSpace ? text : text.replace("+", "%2B");
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
