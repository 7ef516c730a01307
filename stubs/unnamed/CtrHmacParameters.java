// Stand-in: the crypto library's AesCtrHmacAeadParameters.
package unnamed;

public final class CtrHmacParameters extends KeyParameters {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    /** The HMAC hash as the HashType enum numbers it (SHA1 1, SHA256 3, SHA512 4, ...). */
    public final int hashType;
    public final KeyVariant variant;

    public CtrHmacParameters(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, int hashType, KeyVariant variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
