package unnamed;

/** A checked failure with its message (ThrowHelper throws it). */
public final class DeclaredFailure extends Exception {
    public DeclaredFailure(String message) {
        super(message);
    }
}
