package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The app's renamed coroutine scope (stand-in join): hands on to kotlinx.coroutines' CoroutineScope. */
public interface TaskScope extends CoroutineScope {
}
