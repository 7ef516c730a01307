// Stand-in: kotlin.io.encoding's Base64.Default under a renamed name, over java.util.Base64.
package unnamed;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(CharSequence text) {
        return Base64.getDecoder().decode(text.toString());
    }

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
