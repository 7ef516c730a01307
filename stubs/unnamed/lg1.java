// Stand-in: kotlinx.coroutines' default dispatcher type (Dispatchers.Default's class) under a renamed
// name: hands each task on to the served Dispatchers.Default.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class lg1 extends s61 {
    private final CoroutineDispatcher target = Dispatchers.getDefault();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    /** limitedParallelism(parallelism, name): a view of this dispatcher running at most parallelism tasks at once. */
    public s61 T(int parallelism, String name) {
        return new LimitedDispatcher(target, parallelism, name);
    }
}
