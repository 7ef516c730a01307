// Stand-in: okio's Buffer under its renamed name; hands on to okio.Buffer (size follows each call).
package unnamed;

import java.io.IOException;

public final class Buffer2 {
    public final okio.Buffer buffer;
    public long size;

    public Buffer2(okio.Buffer buffer) {
        this.buffer = buffer;
        this.size = buffer.size();
    }

    public final long writeAll(FileSource source) throws IOException {
        long n = buffer.writeAll(source.source);
        size = buffer.size();
        return n;
    }

    public final byte[] readByteArray(long count) {
        byte[] bytes;
        try {
            bytes = buffer.readByteArray(count);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        size = buffer.size();
        return bytes;
    }

    public Buffer2() {
        this(new okio.Buffer());
    }

    public final void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    public final void write(byte[] source, int offset, int count) {
        buffer.write(source, offset, count);
        size = buffer.size();
    }
}
