// Stand-in: kotlinx.coroutines' Flow.onEach under a renamed name (kind 2): each value goes through
// action (a generated suspend lambda) and is then passed on.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class MappedFlow(private val upstream: Flow<*>, private val action: Function2<Any?, Any?, Any?>, kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.onEach { value -> suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(value, it) } }.collect(collector)
    }
}
