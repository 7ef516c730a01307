package unnamed;

/** A checked failure with its message (ThrowHelper throws it). */
public final class MessageOnlyException extends Exception {
    public MessageOnlyException(String message) {
        super(message);
    }
}
