// Stand-in for Tink's SecretBytes (renamed): key material held as bytes.
package unnamed;

public final class SecretData {
    public final byte[] bytes;

    public SecretData(byte[] bytes) {
        this.bytes = bytes;
    }
}
