// Stand-in: Coil's ByteBuffer source under its renamed name: an okio Source that reads the buffer's
// remaining bytes (on a duplicate, so the buffer's own position stays).
package unnamed;

import java.nio.ByteBuffer;

public final class nf0 implements okio.Source {
    private final ByteBuffer buffer;

    public nf0(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        if (!buffer.hasRemaining()) {
            return -1L;
        }
        int n = (int) Math.min(byteCount, buffer.remaining());
        ByteBuffer part = buffer.duplicate();
        part.limit(part.position() + n);
        sink.write(part);
        buffer.position(buffer.position() + n);
        return n;
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
