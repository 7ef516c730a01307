// Stand-in: okio's Buffer under its renamed name; hands on to okio.Buffer (size follows each call).
package unnamed;

import java.io.IOException;

public final class Buffer2 {
    public final okio.Buffer buffer;
    public long size;
    /** The size, under the name okio's renamed callers read. */
    public long c;

    public Buffer2(okio.Buffer buffer) {
        this.buffer = buffer;
        this.size = this.c = buffer.size();
    }

    public final long writeAll(FileSource source) throws IOException {
        long n = buffer.writeAll(source.source);
        size = c = buffer.size();
        return n;
    }

    public final byte[] readByteArray(long count) {
        byte[] bytes;
        try {
            bytes = buffer.readByteArray(count);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        size = c = buffer.size();
        return bytes;
    }

    public Buffer2() {
        this(new okio.Buffer());
    }

    /** close: a buffer holds no resource (okio's does nothing either). */
    public final void close() {
        buffer.close();
    }

    public final void writeByte(int b) {
        buffer.writeByte(b);
        size = c = buffer.size();
    }

    public final void write(byte[] source, int offset, int count) {
        buffer.write(source, offset, count);
        size = c = buffer.size();
    }

    public final void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        size = c = buffer.size();
    }

    public final String readUtf8() {
        String text = buffer.readUtf8();
        size = c = buffer.size();
        return text;
    }

    public final void clear() {
        buffer.clear();
        size = c = buffer.size();
    }

    /** The first segment of the buffer, or null when it is empty. */
    public final BufferSegment getHead() {
        return buffer.head == null ? null : BufferSegment.of(buffer, buffer.head);
    }

    /** write(source, byteCount): moves byteCount bytes from the head of source to the end of this buffer. */
    public final void append(int byteCount, Buffer2 source) {
        buffer.write(source.buffer, byteCount);
        size = c = buffer.size();
        source.size = source.c = source.buffer.size();
    }
}
