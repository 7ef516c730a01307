// Stand-in: the crypto library's AEAD parameter variants (AesGcmParameters.Variant and
// AesCtrHmacAeadParameters.Variant): the output prefix a key's ciphertexts carry.
package unnamed;

public enum KeyVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX;

    /** The output prefix type stored for this variant. */
    public OutputPrefixKind toPrefix() {
        switch (this) {
            case TINK:
                return OutputPrefixKind.PREFIXED;
            case CRUNCHY:
                return OutputPrefixKind.CRUNCHY;
            default:
                return OutputPrefixKind.RAW;
        }
    }
}
