// Stand-in: the crypto library's AEAD parameter variants (AesGcmParameters.Variant,
// AesCtrHmacAeadParameters.Variant …): the output prefix a key's ciphertexts carry, with the
// variant's name.
package unnamed;

public enum KeyVariant {
    WITH_PREFIX("TINK"),
    CRUNCHY("CRUNCHY"),
    WITHOUT_PREFIX("NO_PREFIX");

    public final String name;

    KeyVariant(String name) {
        this.name = name;
    }

    /** The output prefix type stored for this variant. */
    public OutputPrefixKind toPrefix() {
        switch (this) {
            case WITH_PREFIX:
                return OutputPrefixKind.PREFIXED;
            case CRUNCHY:
                return OutputPrefixKind.CRUNCHY;
            default:
                return OutputPrefixKind.RAW;
        }
    }
}
