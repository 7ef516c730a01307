package unnamed;

/**
 * A SnapshotRecord that also has an end. withStart keeps the end and replaces only the start.
 */
public final class RangeSpan extends SnapshotRecord {
    public long end;

    public RangeSpan(long start, long end) {
        super(start);
        this.end = end;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        other.getClass();
        // other must be a RangeSpan. Only the end is copied.
        this.end = ((RangeSpan) other).end;
    }

    @Override
    public final SnapshotRecord withStart(long newStart) {
        return new RangeSpan(newStart, this.end);
    }
}
