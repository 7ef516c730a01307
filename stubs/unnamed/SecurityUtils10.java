// Stand-in: okio's ByteString under its renamed name; hands on to okio.ByteString.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecurityUtils10 {
    public final okio.ByteString bytes;

    public SecurityUtils10(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public static SecurityUtils10 fromString(String text) {
        return new SecurityUtils10(okio.ByteString.encodeUtf8(text));
    }

    public final SecurityUtils10 digest(String algorithm) {
        try {
            return new SecurityUtils10(okio.ByteString.of(MessageDigest.getInstance(algorithm).digest(bytes.toByteArray())));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final String hex() {
        return bytes.hex();
    }
}
