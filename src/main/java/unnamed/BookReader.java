package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** Reads the bytes of a book file: all of them, or at most maxBytes from its start. */
public final class BookReader {
    private BookReader() {
    }

    /** With bit 1 of mask set maxBytes is not given and the whole file is read. */
    public static byte[] readBytes(BookFile2 file, int maxBytes, int mask) {
        try (InputStream in = Files.newInputStream(file.toFile().toPath())) {
            return (mask & 1) != 0 ? in.readAllBytes() : in.readNBytes(maxBytes);
        } catch (IOException e) {
            throw BookReader.<RuntimeException>rethrow(e);
        }
    }

    // Kotlin callers don't declare the IOException, so it passes through unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
