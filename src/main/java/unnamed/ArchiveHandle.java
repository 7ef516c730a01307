package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;

/** An open content document (a file descriptor); its file is the descriptor's entry under /proc. */
public final class ArchiveHandle implements Closeable {
    public final ParcelFileDescriptor descriptor;

    public ArchiveHandle(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public BookFile2 file() {
        return BookFile2.of("/proc/self/fd/" + descriptor.getFd());
    }

    @Override
    public void close() throws IOException {
        descriptor.close();
    }
}
