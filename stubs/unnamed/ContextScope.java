package unnamed;

/** Stand-in: kotlinx.coroutines' ContextScope (a CoroutineScope over a context, as rememberCoroutineScope hands one out) under the app's renamed name. */
public interface ContextScope extends kotlinx.coroutines.CoroutineScope {
}
