// Stand-in: kotlinx.coroutines' combine(flow, flow, transform) under a renamed name (kind 3): the
// latest value of each flow, joined by transform (a generated suspend lambda) whenever one emits.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second) { a, b -> suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(a, b, it) } }.collect(collector)
    }
}
