package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;

/** An open content document (a file descriptor); its file is the descriptor's entry under /proc. */
public final class ArchiveHandle implements Closeable {
    public final ParcelFileDescriptor descriptor;
    /** A native reader's handle of the archive (AndroidRar) and its label. */
    public long nativeHandle;
    public String label;

    public ArchiveHandle(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** An archive opened by a native reader (no descriptor). */
    public ArchiveHandle() {
        this(null);
    }

    public BookFile2 file() {
        return BookFile2.of("/proc/self/fd/" + descriptor.getFd());
    }

    @Override
    public void close() throws IOException {
        if (descriptor != null) descriptor.close();
        if (nativeHandle != 0) com.obvivan.io.AndroidRar.close(nativeHandle);
    }
}
