// Stand-in: kotlinx.coroutines' CoroutineDispatcher under the project's renamed name (its callers also read the
// Dispatchers object through it): each task goes to the served dispatcher that it wraps.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DispatcherHolder extends CoroutineDispatcher {
    /** Dispatchers.Default. */
    public static final DispatcherHolder Default = new DispatcherHolder(Dispatchers.getDefault());
    /** The Dispatchers object, read before one of its dispatchers. */
    public static final DispatcherHolder INSTANCE = Default;

    private final CoroutineDispatcher target;

    public DispatcherHolder(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
