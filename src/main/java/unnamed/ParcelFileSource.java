package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/** An opened document as a file descriptor (readers such as the RAR reader read from it); closing closes it. */
public final class ParcelFileSource implements ParcelDescriptor {
    public final ParcelFileDescriptor descriptor;

    public ParcelFileSource(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public int readAt(long offset, int bufferOffset, int length, byte[] buffer) {
        try {
            // The stream shares the descriptor and is not closed, so the descriptor stays open.
            return new FileInputStream(descriptor.getFileDescriptor()).getChannel().read(ByteBuffer.wrap(buffer, bufferOffset, length), offset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long size() {
        return descriptor.getStatSize();
    }

    @Override
    public void close() throws IOException {
        descriptor.close();
    }
}
