/*
 * Adapts one stored value into a Flow, and kind decides how collect treats it. Kinds 0 to 5
 * forward an upstream flow through a CoroutineSwitch built with a per-kind code, kind 6 runs a
 * three-argument function, kind 7 emits the value itself, kind 8 indexes, kind 9 builds a flow
 * from a lambda, and any other kind combines an array of flows. Nothing is checked at
 * construction, so outer must match kind or the cast fails when collect runs.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.withIndex

class SuspendCallWrapper(
    val outer: Any?,
    val kind: Byte,
) : Flow<Any?> {

    /**
     * The branch is picked again on every call, so a mismatched outer throws ClassCastException
     * here, to whoever collects.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                val chain = outer as Flow<Any?>
                chain.collect(CoroutineSwitch(collector, 3))
            }
            1 -> {
                val chain = outer as Flow<Any?>
                chain.collect(CoroutineSwitch(collector, 5))
            }
            2 -> {
                val chain = outer as Flow<Any?>
                chain.collect(CoroutineSwitch(collector, 10))
            }
            3 -> {
                // Unlike the other forwarding kinds, kind 3 needs outer to be another
                // SuspendCallWrapper, which lets wrappers nest.
                val chain = outer as SuspendCallWrapper
                chain.collect(CoroutineSwitch(collector, 11))
            }
            4 -> {
                val chain = outer as Flow<Any?>
                chain.collect(CoroutineSwitch(collector, 12))
            }
            5 -> {
                val chain = outer as Flow<Any?>
                chain.collect(CoroutineSwitch(collector, 13))
            }
            6 -> {
                val chain = outer as Function3<*, *, *, *>
                // SuspendTaskRunner receives the function and the downstream collector and is
                // started inside the scope opened below.
                val runner = SuspendTaskRunner(chain, collector, null, 3)
                // Runs the task in a child scope bound to this call's continuation
                coroutineScope {
                    // If the runner returns the suspended marker, the scope waits until it
                    // resumes; otherwise its value is returned at once.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> runner.invoke(this, continuation) }
                }
            }
            // Emits outer as a single value, null included, then completes.
            7 -> collector.emit(outer)
            8 -> {
                val chain = outer as Flow<Any?>
                // A new index for each collect keeps separate collections from sharing state.
                chain.withIndex().collect(collector)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val chain = outer as suspend FlowCollector<Any?>.() -> Unit
                // The flow builder runs the lambda anew on each collect, emitting into this
                // collector.
                flow(chain).collect(collector)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val chain = outer as Array<Flow<Any?>>
                // The latest value of every source, as one list.
                combine(chain.asList()) { it.toList() }.collect(collector)
            }
        }
    }
}
