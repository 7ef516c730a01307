// Stand-in for the IO library's buffer pair (renamed BoundedBuffer over GrowableBuffer): a growable
// byte buffer that refuses to grow past its limit.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class BoundedBuffer {
    public final GrowableBuffer buffer;
    public final int limit;

    public BoundedBuffer(GrowableBuffer buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void write(byte[] bytes, int offset, int count) {
        if (buffer.size() + count > limit) {
            throw new IllegalStateException("buffer full: " + limit + " bytes");
        }
        buffer.write(bytes, offset, count);
    }
}

class GrowableBuffer extends ByteArrayOutputStream {
}
