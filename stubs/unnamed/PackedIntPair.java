package unnamed;

/** Part of the Compose UI stand-in: an int size or offset packed into one long (Compose's IntSize box), the first value in the high and the second in the low 32 bits. */
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }
}
