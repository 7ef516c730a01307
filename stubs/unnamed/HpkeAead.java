// Stand-in: the crypto library's HPKE AEAD enum (proto numbers as HpkeParams reads them).
package unnamed;

public enum HpkeAead {
    AEAD_UNKNOWN(0),
    AES_128_GCM(1),
    AES_256_GCM(2),
    CHACHA20_POLY1305(3),
    UNRECOGNIZED(-1);

    public final int value;

    HpkeAead(int value) {
        this.value = value;
    }
}
