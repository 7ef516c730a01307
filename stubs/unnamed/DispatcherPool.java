// Stand-in: kotlinx.coroutines' Dispatchers under another renamed name (IO, and Default for
// background work).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();

    private DispatcherPool() {
    }
}
