/*
 * Copies the outcome of a Play services Task into a TaskCompletionSource, whether it is attached
 * as a continuation or as success and failure listeners. Either way, the source's own task
 * completes the same way.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class TaskResultForwarder implements Continuation, OnSuccessListener, OnFailureListener
{
    public final TaskCompletionSource completionSource;

    public TaskResultForwarder(final TaskCompletionSource completionSource)
    {
        this.completionSource = completionSource;
    }

    @Override
    public final void onFailure(final Exception exception)
    {
        completionSource.setException(exception);
    }

    /**
     * The result is cast to Map, so a task that yields another type raises ClassCastException
     * here.
     */
    @Override
    public final void onSuccess(final Object obj)
    {
        completionSource.setResult((Map) obj);
    }

    /**
     * Forwards either the result or the exception and returns null, so a task chained through this
     * continuation completes with null. A source that is already complete rejects a second
     * setResult or setException.
     */
    @Override
    public final Object then(final Task task)
    {
        final TaskCompletionSource taskCompletionSource = completionSource;
        if (task.isSuccessful())
            taskCompletionSource.setResult(task.getResult());
        else
            taskCompletionSource.setException(task.getException());
        return null;
    }
}
