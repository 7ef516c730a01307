package unnamed;

/** Stand-in: okio's Buffer used as a byte array builder, under a renamed name. */
public final class ByteArrayBuilder {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public final void write(byte[] source, int offset, int count) {
        buffer.write(source, offset, count);
        size = buffer.size();
    }

    public final byte[] toByteArray(long count) {
        try {
            byte[] bytes = buffer.readByteArray(count);
            size = buffer.size();
            return bytes;
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
    }
}
