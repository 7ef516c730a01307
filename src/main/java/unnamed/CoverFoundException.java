package unnamed;

/** Ends a cover-mode parse with the first image of the document. */
public final class CoverFoundException extends RuntimeException {
    public final byte[] cover;

    public CoverFoundException(byte[] cover) {
        super(null, null, false, false);
        this.cover = cover;
    }
}
