package unnamed;

/** A byte range of a Word table stream, start and end both included. */
public final class ByteRange {
    public final int start;
    public final int end;

    public ByteRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
