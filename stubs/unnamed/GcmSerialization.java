// Stand-in: the crypto library's AesGcmProtoSerialization helpers.
package unnamed;

/**
 * Holds the AES-GCM key type entry; toPrefix hands the conversion to the variant itself.
 */
public final class GcmSerialization {
    public static final SerializerEntry ENTRY = new SerializerEntry("type.googleapis.com/google.crypto.tink.AesGcmKey");

    private GcmSerialization() {
    }

    public static OutputPrefixKind toPrefix(KeyVariant variant) {
        return variant.toPrefix();
    }
}
