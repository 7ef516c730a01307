/*
 * Receives a value, casts it to a Set, calls AppUiUtils.emitWithRetry with options, distinct and
 * transform, and passes that call's outcome on to upstream.c. A SuspendingContinuation2 frame
 * carries the step in label and the pending collector across suspensions: label 1 resumes after
 * emitWithRetry, and label 2 resumes after the forwarding call.
 */
package unnamed

import kotlin.coroutines.Continuation

class SetFlowCollector(
    val upstream: c82,
    val options: TransformOptions,
    val distinct: Boolean,
    val transform: Function2<Any?, Any?, Any?>,
) : c82 {

    override fun c(value: Any?, continuation: Continuation<*>): Any? {
        val frame: SuspendingContinuation2
        // A frame whose label has the sign bit set is being resumed and is reused with that bit
        // cleared. For example, Int.MIN_VALUE + 1 becomes label 1.
        if (continuation is SuspendingContinuation2 && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = SuspendingContinuation2(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        val suspended = a71.COROUTINE_SUSPENDED
        val collector: c82
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    t2b.F(outcome)
                    return in7.a
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = frame.pending
            t2b.F(outcome)
        } else {
            t2b.F(outcome)
            // The incoming value is expected to be a Set; cast it.
            val set = value as Set<*>
            collector = upstream
            frame.pending = collector
            frame.label = 1
            outcome = AppUiUtils.emitWithRetry(
                options,
                true,
                distinct,
                transform,
                frame
            )
            if (outcome === suspended) {
                return suspended
            }
        }
        // pending is cleared before forwarding, and label 2 makes a later resumption return in7.a.
        frame.pending = null
        frame.label = 2
        if (collector.c(outcome, frame) === suspended) {
            return suspended
        }
        return in7.a
    }
}
