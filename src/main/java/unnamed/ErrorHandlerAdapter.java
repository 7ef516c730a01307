/*
 * A coroutine with a Unit result whose job failures go to the context's exception handling and are
 * reported as handled.
 */
package unnamed;

public class ErrorHandlerAdapter extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> {
    @Override
    public final boolean handleJobException(Throwable th) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        return true;
    }

    public ErrorHandlerAdapter(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        // The middle true is initParentJob, which ties this coroutine to the job in parentContext.
        super(parentContext, true, active);
    }
}
