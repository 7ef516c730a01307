/*
 * compute, DEFAULT, defaultDispatcher and background are all the one Dispatchers.Default instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines Dispatchers under the project's renamed name. */
public final class Dispatchers2 {
    public static final CoroutineDispatcher compute = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = compute;
    public static final CoroutineDispatcher defaultDispatcher = compute;
    public static final CoroutineDispatcher background = compute;
    public static final CoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private Dispatchers2() {
    }
}
