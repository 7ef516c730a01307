// Stand-in: kotlinx.coroutines' limitedParallelism view of a dispatcher (at most n tasks at once),
// handing on to the served library's.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcher extends s61 {
    private final CoroutineDispatcher target;

    public LimitedDispatcher(CoroutineDispatcher base, int parallelism, String name) {
        this.target = base.limitedParallelism(parallelism, name);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }
}
