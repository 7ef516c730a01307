package unnamed;

/** Thrown by Grid's byte reader (kind 9): a read past the end of its bytes. */
public final class TruncatedException extends Exception {
    public TruncatedException() {
    }

    public TruncatedException(Throwable cause) {
        super(cause);
    }
}
