// Stand-in: Compose's Offset (two floats packed into one long) under its renamed name.
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
