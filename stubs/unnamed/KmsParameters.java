// Stand-in: the crypto library's LegacyKmsAeadParameters (the KMS key URI and the variant).
package unnamed;

public final class KmsParameters extends KeyParameters {
    public final String keyUri;
    public final PrefixType variant;

    public KmsParameters(String keyUri, PrefixType variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
