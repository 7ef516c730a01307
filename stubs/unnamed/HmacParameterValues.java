// Stand-in: Tink's HmacParameters under the renamed name the in-tree Tink code uses (the HMAC
// key's parameters: tag size, hash type and output-prefix variant).
package unnamed;

public final class HmacParameterValues implements ResultSource {
    public final int tagSize;
    public final Object hashType;
    public final Object variant;

    public HmacParameterValues(int tagSize, Object hashType, Object variant) {
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
