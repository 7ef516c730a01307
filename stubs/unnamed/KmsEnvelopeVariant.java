// Stand-in: the crypto library's LegacyKmsEnvelopeAeadParameters.Variant (whether ciphertexts carry
// the key's prefix), with its name as the library prints it.
package unnamed;

public enum KmsEnvelopeVariant {
    WITH_PREFIX("TINK"),
    WITHOUT_PREFIX("NO_PREFIX");

    public final String name;

    KmsEnvelopeVariant(String name) {
        this.name = name;
    }
}
