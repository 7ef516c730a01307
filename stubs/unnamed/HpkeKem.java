// Stand-in: the crypto library's HPKE key-encapsulation enum (proto numbers as HpkeParams reads them).
package unnamed;

public enum HpkeKem {
    KEM_UNKNOWN(0),
    DHKEM_X25519_HKDF_SHA256(1),
    DHKEM_P256_HKDF_SHA256(2),
    DHKEM_P384_HKDF_SHA384(3),
    DHKEM_P521_HKDF_SHA512(4),
    X_WING(5),
    ML_KEM768(6),
    ML_KEM1024(7),
    UNRECOGNIZED(-1);

    public final int value;

    HpkeKem(int value) {
        this.value = value;
    }
}
