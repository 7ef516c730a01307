package unnamed;

/** Stand-in: ExoPlayer's ParsableByteArray under its renamed name: data, reset to a size (position 0). */
public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes data hold at least size bytes and readable from 0 to size. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }
}
