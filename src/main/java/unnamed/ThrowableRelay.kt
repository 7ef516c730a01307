/*
 * Unwraps a failure, passes it with the collector and handlers to ErrorHandlers.dispatch, and
 * returns the unwrapped throwable. mode is never read.
 */
package unnamed

class ThrowableRelay(
    val handlers: List<Any?>,
    // Both modes behave the same
    val mode: Byte
) : suspend (ValueCollector, Throwable) -> Any? {
    override suspend fun invoke(collector: ValueCollector, failure: Throwable): Any? {
        val emitter = Throwables.unwrap(failure)
        ErrorHandlers.dispatch(handlers, emitter, collector)
        return emitter
    }
}
