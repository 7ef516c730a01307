package unnamed;

/** A checked failure without a message (ThrowHelper throws it). */
public final class NoMessageException extends Exception {
    public NoMessageException() {
    }
}
