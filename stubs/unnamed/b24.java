// Stand-in: kotlinx.coroutines' MainDispatcherLoader under a renamed name (a: the main dispatcher,
// the served kotlinx-coroutines-android one on the main looper).
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class b24 {
    private b24() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
