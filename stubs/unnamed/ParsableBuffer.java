package unnamed;

/**
 * Stand-in: ExoPlayer's ParsableByteArray under its renamed name: data, reset to a size (position 0),
 * and big-endian reads from the position.
 */
public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ParsableBuffer() {
    }

    public ParsableBuffer(int size) {
        data = new byte[size];
        limit = size;
    }

    /** Sets the readable end, keeping the position (a long box header reads on to 16 bytes). */
    public void skip(int limit) {
        this.limit = limit;
    }

    public long readUnsignedInt() {
        return readType() & 0xFFFFFFFFL;
    }

    /** Reads four bytes as a big-endian int (a box's type code). */
    public int readType() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public long readLong() {
        long high = readUnsignedInt();
        return high << 32 | readUnsignedInt();
    }

    /** Makes data hold at least size bytes and readable from 0 to size. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    /** Reads data from 0 up to limit (the Ogg extractor's packet buffer, trimmed). */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
