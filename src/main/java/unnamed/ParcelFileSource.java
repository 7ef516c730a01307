package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** An opened document as a file descriptor (readers such as the RAR reader read from it); closing closes it. */
public final class ParcelFileSource implements ParcelDescriptor {
    public final ParcelFileDescriptor descriptor;

    public ParcelFileSource(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void close() throws IOException {
        descriptor.close();
    }
}
