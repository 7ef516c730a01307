// Stand-in: the crypto library's OutputPrefixUtil: the bytes written before a ciphertext.
package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefixUtil {
    private OutputPrefixUtil() {
    }

    /** RAW has none; PREFIXED is 0x01 and the key ID, LEGACY and CRUNCHY 0x00 and the key ID. */
    public static ProtoBytes getOutputPrefix(OutputPrefixKind kind, Integer idRequirement) {
        if (kind == OutputPrefixKind.RAW) {
            return ProtoBytes.copyFrom(new byte[0], 0, 0);
        }
        byte[] prefix = ByteBuffer.allocate(5).put((byte) (kind == OutputPrefixKind.PREFIXED ? 1 : 0)).putInt(idRequirement).array();
        return ProtoBytes.copyFrom(prefix, 0, prefix.length);
    }
}
