// Stand-in: the crypto library's LegacyKmsEnvelopeAeadParameters (the KEK URI and the variant).
package unnamed;

public final class EnvelopeParameters extends KeyParameters {
    public final String kekUri;
    public final KeyOption variant;

    public EnvelopeParameters(String kekUri, KeyOption variant) {
        this.kekUri = kekUri;
        this.variant = variant;
    }
}
