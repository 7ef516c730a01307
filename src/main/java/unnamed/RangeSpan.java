package unnamed;

/**
 * A Span that also has an end. withStart keeps the end and replaces only the start.
 */
public final class RangeSpan extends Span {
    public long end;

    public RangeSpan(long start, long end) {
        super(start);
        this.end = end;
    }

    @Override
    public final void copyFrom(Span other) {
        other.getClass();
        // other must be a RangeSpan. Only the end is copied.
        this.end = ((RangeSpan) other).end;
    }

    @Override
    public final Span withStart(long newStart) {
        return new RangeSpan(newStart, this.end);
    }
}
