/*
 * Byte sink that can be flushed and closed, takes a byte count with a buffer on write, and exposes
 * a timeout object.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    gb7 timeout();

    void write(long byteCount, Buffer2 buffer);
}
