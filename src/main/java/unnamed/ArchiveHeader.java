package unnamed;

/** What the first bytes of a comic file tell about it. */
public final class ArchiveHeader {
    private ArchiveHeader() {
    }

    /** A TIFF ("II*\0" or "MM\0*"): its pages are decoded from the whole file, so it is read into memory. */
    public static boolean needsBuffering(byte[] header) {
        return header.length >= 4 && ((header[0] == 'I' && header[1] == 'I' && header[2] == 42 && header[3] == 0)
                || (header[0] == 'M' && header[1] == 'M' && header[2] == 0 && header[3] == 42));
    }
}
