// Stand-in: the crypto library's LegacyFullAead: an Aead whose ciphertexts carry the key's output
// prefix.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedAead implements AeadPrimitive, iw {
    private final AeadPrimitive inner;
    private final byte[] prefix;

    /**
     * Takes the prefix as given, unlike Tink's LegacyFullAead, which derives it from the key's
     * output prefix type.
     */
    public PrefixedAead(AeadPrimitive inner, byte[] prefix) {
        this.inner = inner;
        this.prefix = prefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = inner.encrypt(plaintext, associatedData);
        byte[] result = Arrays.copyOf(prefix, prefix.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, result, prefix.length, ciphertext.length);
        return result;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("wrong prefix");
        }
        return inner.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
