package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/** Reads of a font file's tables (OpenType: big-endian values, four-letter tags). */
public final class FontBytes {
    private FontBytes() {
    }

    /** The unsigned 16-bit big-endian value at offset. */
    public static int readUShort(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) << 8 | bytes[offset + 1] & 0xff;
    }

    /** The four ASCII letters at offset, e.g. "fvar" or "wght". */
    public static String readTag(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.ISO_8859_1);
    }

    /** count bytes of the file from offset; the file ending before them is an error. */
    public static byte[] readBytes(RandomAccessSource handle, long offset, int count) throws EOFException {
        byte[] bytes = new byte[count];
        int done = 0;
        while (done < count) {
            int n = handle.read(offset + done, done, count - done, bytes);
            if (n <= 0) {
                throw new EOFException("font file ends at " + (offset + done));
            }
            done += n;
        }
        return bytes;
    }
}
