// Stand-in: the crypto library's AesCtrHmacAeadProtoSerialization helpers.
package unnamed;

public final class CtrHmacSerialization {
    public static final SerializerEntry ENTRY = new SerializerEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");

    private CtrHmacSerialization() {
    }

    public static OutputPrefixKind toPrefix(KeyVariant variant) {
        return variant.toPrefix();
    }

    /** The HMAC params message: the hash type and the tag size. */
    public static HmacParams toHmacParams(CtrHmacParameters parameters) {
        HmacParams params = new HmacParams();
        params.setHash(parameters.hashType);
        params.setTagSize(parameters.tagSize);
        return params;
    }
}
