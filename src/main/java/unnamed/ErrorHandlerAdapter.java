package unnamed;

public class ErrorHandlerAdapter extends CoroutineBase {
    @Override
    public final boolean handleFailure(Throwable th) {
        // Every failure goes to the coroutine exception handler and is reported as handled.
        BookJson.handleCoroutineException(context, th);
        return true;
    }

    public ErrorHandlerAdapter(ExecutionContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
