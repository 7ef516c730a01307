// Stand-in: kotlinx.coroutines' suspend functions (withContext, delay, Flow.first/firstOrNull,
// Flow.collect) called from Kotlin state machines with their own continuation as the last argument,
// and withContext as inContextSuspend; each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

object CoroutineCalls {
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspendCall(completion) {
            kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
        }

    fun delay(millis: Long, completion: Continuation<*>): Any? = suspendCall(completion) { kotlinx.coroutines.delay(millis) }

    fun first(flow: Flow<*>, completion: Continuation<*>): Any? = suspendCall(completion) { flow.first() }

    fun firstOrNull(flow: Flow<*>, completion: Continuation<*>): Any? = suspendCall(completion) { flow.firstOrNull() }

    fun collect(flow: Flow<*>, collector: FlowCollector<*>, completion: Continuation<*>): Any? = flow.collect(collector, completion)
}

/** kotlinx's withContext under the app's renamed name. */
suspend fun <T> inContextSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
