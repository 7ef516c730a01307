// Stand-in: kotlinx-io's Segment (one run of a buffer's bytes in a list running head to tail) under
// the name UiUtils walks it by; over okio's Segment, whose circular list it ends at head and tail.
package unnamed;

public final class BufferSegment {
    private final okio.Buffer buffer;
    public final okio.Segment segment;

    private BufferSegment(okio.Buffer buffer, okio.Segment segment) {
        this.buffer = buffer;
        this.segment = segment;
    }

    static BufferSegment of(okio.Buffer buffer, okio.Segment segment) {
        return segment == null ? null : new BufferSegment(buffer, segment);
    }

    /** Index of the first readable byte. */
    public byte[] getData() {
        return segment.data;
    }

    public int getPos() {
        return segment.pos;
    }

    /** Index past the last readable byte. */
    public int getLimit() {
        return segment.limit;
    }

    /** The next segment, or null after the tail. */
    public BufferSegment getNext() {
        return segment.next == buffer.head ? null : of(buffer, segment.next);
    }

    /** The previous segment, or null before the head. */
    public BufferSegment getPrev() {
        return segment == buffer.head ? null : of(buffer, segment.prev);
    }

    /** Readable bytes in this segment. */
    public int size() {
        return segment.limit - segment.pos;
    }

    /** Index (from pos) of the first b in [startOffset, endOffset) of the readable bytes, or -1. */
    public int indexOf(byte b, int startOffset, int endOffset) {
        for (int i = startOffset; i < endOffset; i++) {
            if (segment.data[segment.pos + i] == b) {
                return i;
            }
        }
        return -1;
    }
}
