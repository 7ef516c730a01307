package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll

// Stand-ins for kotlinx.coroutines' flow debounce parts (renamed in the app); they hand on to the
// served kotlinx.coroutines.flow.debounce.

typealias Flow2 = Flow<Any?>

/** The debounce timeout of every value: the same fixed milliseconds. */
class Timer2(private val timeoutMillis: Long) : (Any?) -> Long {
    override fun invoke(value: Any?): Long = timeoutMillis
}

/** The scoped block of a debounced flow: emits the upstream's values that no newer one follows within the timeout. */
class DebounceHelper(
    private val timeout: (Any?) -> Long,
    private val upstream: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        downstream.emitAll(upstream.debounce(timeout))
    }
}
