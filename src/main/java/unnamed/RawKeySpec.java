/*
 * An EncodedKeySpec holding key bytes plus a variant byte. getFormat returns "raw" for every
 * variant value.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawKeySpec extends EncodedKeySpec {

    public final byte keyVariant;

    public RawKeySpec(byte[] keyBytes, byte variant) {
        super(keyBytes);
        this.keyVariant = variant;
    }

    @Override
    public final String getFormat() {
        return switch (this.keyVariant) {
            case 0 -> "raw";
            default -> "raw";
        };
    }
}
