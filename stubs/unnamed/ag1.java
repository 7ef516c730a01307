// Stand-in: kotlinx.coroutines' Dispatchers under a renamed name (c: the IO dispatcher).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ag1 {
    private ag1() {
    }

    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
