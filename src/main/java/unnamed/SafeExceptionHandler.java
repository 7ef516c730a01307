package unnamed;

public final class SafeExceptionHandler extends ResumableContinuation {

    public SafeExceptionHandler(Continuation2 continuation, q61 body) {
        super(continuation, body);
    }

    /**
     * No exception is ever treated as recoverable, whatever its type.
     */
    @Override
    public final boolean isRecoverable(Throwable exception) {
        return false;
    }
}
