// Stand-in: the project's renamed kotlinx.coroutines dispatchers (Dispatchers.Default and IO).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DefaultDispatcher() {
    }
}
