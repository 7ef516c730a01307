// Stand-in: the crypto library's AesGcmParameters.
package unnamed;

public final class GcmParameters extends KeyParameters {
    public final int keySize;
    public final KeyVariant variant;

    /**
     * Takes any key size unchecked, unlike Tink, which accepts only 16, 24 or 32 bytes.
     */
    public GcmParameters(int keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
