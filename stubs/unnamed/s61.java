// Stand-in: kotlinx.coroutines' CoroutineDispatcher type under one of the app's renamed names (the
// dispatchers the app's flows and pools run on hand on to the served library's).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class s61 extends CoroutineDispatcher {
}
