// Stand-in: kotlinx.coroutines' flow error-handling parts under the app's renamed names: ValueCollector
// (FlowCollector), Throwables.unwrap (the stack-trace-recovery unwrap; no copies are made here, so the
// failure itself) and ErrorHandlers.dispatch (hands the failure to each handler in turn).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias ValueCollector = FlowCollector<Any?>

object Throwables {
    fun unwrap(failure: Throwable): Throwable = failure

    /** kotlin's Throwable.addSuppressed. */
    @JvmStatic
    fun addSuppressed(failure: Throwable, other: Throwable) = failure.addSuppressed(other)
}

object ErrorHandlers {
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(handlers: List<Any?>, failure: Throwable, collector: ValueCollector) {
        for (handler in handlers) {
            (handler as suspend (ValueCollector, Throwable) -> Any?).invoke(collector, failure)
        }
    }
}
