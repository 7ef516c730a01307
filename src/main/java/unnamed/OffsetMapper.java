package unnamed;

/** Maps an offset (a packed Offset) from the origin's space into the target's: the two spaces' positions. */
public final class OffsetMapper {
    public final long origin;
    public final long target;

    public OffsetMapper(long origin, long target) {
        this.origin = origin;
        this.target = target;
    }

    public long mapOffset(long origin, long offset, long target) {
        return PackedOffset.minus(PackedOffset.plus(offset, origin), target);
    }
}
