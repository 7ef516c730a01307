// Stand-in: okio's FileHandle (random-access reads of an open file) under its renamed name, with
// the read arguments in the order the code passes them.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class RandomAccessSource implements Closeable {
    public final okio.FileHandle handle;

    public RandomAccessSource(okio.FileHandle handle) {
        this.handle = handle;
    }

    /** Reads up to byteCount bytes at fileOffset into array from arrayOffset; -1 at the end of the file. */
    public int read(long fileOffset, int arrayOffset, int byteCount, byte[] array) {
        try {
            return handle.read(fileOffset, array, arrayOffset, byteCount);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public long size() throws IOException {
        return handle.size();
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
