package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each kind is a different flow operator, and the type expected in outer depends on kind.
 */
class SuspendCallWrapper(
    val outer: Any?,
    val kind: Byte,
) : ScopeLauncher {

    /**
     * Kinds 0 to 5 delegate upstream with the collector wrapped in a CoroutineSwitch. The tag
     * number picks its behaviour.
     */
    override suspend fun collect(collector: FlowCollector2<Any?>) {
        when (kind.toInt()) {
            0 -> {
                val chain = outer as BookFlowWrapper
                chain.collect(CoroutineSwitch(collector, 3))
            }
            1 -> {
                val chain = outer as BookFlowWrapper
                chain.collect(CoroutineSwitch(collector, 5))
            }
            2 -> {
                val chain = outer as PipelineStep
                chain.collect(CoroutineSwitch(collector, 10))
            }
            3 -> {
                val chain = outer as SuspendCallWrapper
                chain.collect(CoroutineSwitch(collector, 11))
            }
            4 -> {
                val chain = outer as FlowProducer
                chain.produce(CoroutineSwitch(collector, 12))
            }
            5 -> {
                val chain = outer as FlowProducer
                chain.produce(CoroutineSwitch(collector, 13))
            }
            6 -> {
                val chain = outer as ScopedFlowSource
                val runner = SuspendTaskRunner(chain, collector, null, 3)
                // Runs the task in a child scope bound to this call's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = ScopedContinuation(continuation, continuation.context)
                    PaddingModifier.runScoped(scope, true, scope, runner)
                }
            }
            // Kind 7 emits outer itself as the single value.
            7 -> collector.emit(outer)
            8 -> {
                val chain = outer as ScopeLauncher
                // A new Cursor2 for each collect keeps separate collections from sharing state.
                val cursor = Cursor2()
                chain.collect(ForwardingCollector(cursor, collector, 4))
            }
            9 -> {
                // The scope captures the collecting coroutine's context.
                val scope = EmitterScope(collector, coroutineContext)
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        @Suppress("UNCHECKED_CAST")
                        val chain = outer as SuspendFunction2<Any?, Any?, Any?>
                        chain.invoke(scope, continuation)
                    }
                } finally {
                    // Runs even if the block throws or is cancelled.
                    scope.releaseIntercepted()
                }
            }
            else -> {
                // Every kind outside 0 to 9 lands here. Outer is an array of sources combined into
                // the one collector.
                @Suppress("UNCHECKED_CAST")
                val chain = outer as Array<ScopeLauncher>
                TagChipField.combineAll(
                    collector,
                    SuspendStep2(chain, 3),
                    HttpRequestCoroutine(3, null, 6),
                    chain,
                )
            }
        }
    }
}
