package unnamed;

import kotlin.coroutines.Continuation;

public final class SafeExceptionHandler extends ResumableContinuation {

    public SafeExceptionHandler(Continuation continuation, q61 body) {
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
