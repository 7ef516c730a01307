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
}
