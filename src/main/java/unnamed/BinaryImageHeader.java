package unnamed;

import com.obvivan.io.AndroidTiff;

/** TIFF images, which BitmapFactory can't read: recognized by their byte-order mark, measured by the TIFF decoder. */
public final class BinaryImageHeader {
    private BinaryImageHeader() {
    }

    /** Whether bytes start as a TIFF file does ("II*\0" little-endian, "MM\0*" big-endian). */
    public static boolean matches(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return false;
        }
        return bytes[0] == 'I' && bytes[1] == 'I' && bytes[2] == 42 && bytes[3] == 0
                || bytes[0] == 'M' && bytes[1] == 'M' && bytes[2] == 0 && bytes[3] == 42;
    }

    /** Width and height of the page, or null when the decoder can't read it. */
    public static c15 readSize(byte[] bytes, int page) {
        return AndroidTiff.readSize(bytes, page);
    }
}
