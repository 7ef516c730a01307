package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** An open file (ParcelDescriptor) read as a whole: what a zip archive is read from. */
public final class DescriptorSource {
    public final ParcelDescriptor descriptor;

    public DescriptorSource(ParcelDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Writes the file's bytes, from its start, into target. */
    public void copyTo(File target) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        try (FileOutputStream out = new FileOutputStream(target)) {
            long offset = 0;
            for (int read; (read = descriptor.readAt(offset, 0, buffer.length, buffer)) > 0; offset += read) {
                out.write(buffer, 0, read);
            }
        }
    }
}
