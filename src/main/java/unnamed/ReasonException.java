package unnamed;

/** A checked failure with its message (ThrowHelper throws it). */
public final class ReasonException extends Exception {
    public ReasonException(String message) {
        super(message);
    }
}
