package unnamed;

/** Stand-in: Compose's IntSize boxed in a state (width in the high 32 bits, height in the low). */
public final class IntSizeHolder {
    private final long packed;

    public IntSizeHolder(long packed) {
        this.packed = packed;
    }

    public long packedValue() {
        return packed;
    }
}
