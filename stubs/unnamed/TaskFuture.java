// Stand-in: Guava's AbstractFuture (its trusted form, Guava is served) under a renamed name, with
// maybePropagateCancellationTo under the name the timeout future calls.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.Future;

public abstract class TaskFuture extends AbstractFuture<Object> {
    /** Cancels related the way this future was cancelled, once it was. */
    public final void propagateCancellationTo(Future<?> related) {
        if (related != null && isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }
}
