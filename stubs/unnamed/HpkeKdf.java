// Stand-in: the crypto library's HPKE key-derivation enum (proto numbers as HpkeParams reads them).
package unnamed;

public enum HpkeKdf {
    KDF_UNKNOWN(0),
    HKDF_SHA256(1),
    HKDF_SHA384(2),
    HKDF_SHA512(3),
    UNRECOGNIZED(-1);

    public final int value;

    HpkeKdf(int value) {
        this.value = value;
    }
}
