// Stand-in: Tink's SecretBytes under the renamed name the in-tree Tink code uses: the key bytes
// (a ByteSequence) it holds.
package unnamed;

public final class SecretHolder {
    public final Object value;

    public SecretHolder(Object value) {
        this.value = value;
    }
}
