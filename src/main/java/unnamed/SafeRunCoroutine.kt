/*
 * Runs emitter.proceed() and returns Unit if it finishes normally. If proceed throws, at once or
 * when it resumes with a failure, the error goes to block together with a collector derived from
 * emitter.source. Kind 0 obtains that collector from a CollectorOwner, while other kinds wrap a
 * CollectorSource in CollectorAdapter. Each invoke builds a fresh coroutine of the same kind,
 * using the third argument as completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs the emitter and, if it throws, hands the collector and the error to [block].
 * A throwable returned by [block] is rethrown.
 */
class SafeRunCoroutine(
    val block: ComposableContent,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(3, completion), ComposableContent {
    /**
     * 0 means proceed has not been called yet, 1 means proceed is suspended, and 2 means block is
     * running.
     */
    var label: Byte = 0
    var emitter: InterceptorContext? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val scope = p1 as InterceptorContext
        when (kind) {
            0.toByte() -> {
                val coroutine = SafeRunCoroutine(block, p3 as Continuation<*>?, 0)
                coroutine.emitter = scope
                return coroutine.invokeSuspend(Unit)
            }

            else -> {
                val coroutine = SafeRunCoroutine(block, p3 as Continuation<*>?, 1)
                coroutine.emitter = scope
                return coroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val emitter = this.emitter
        // Label 2 means block suspended earlier, so only its result is checked.
        if (label.toInt() != 2) {
            val error: Throwable =
                when (label.toInt()) {
                    0 -> {
                        CoroutineResults.throwOnFailure(outcome)
                        try {
                            label = 1
                            if ((suspend { emitter!!.proceed() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } catch (t: Throwable) {
                            t
                        }
                    }

                    1 -> {
                        try {
                            // A failure delivered on resume is caught here, the same way as an
                            // exception thrown synchronously by proceed.
                            CoroutineResults.throwOnFailure(outcome)
                            return Unit
                        } catch (t: Throwable) {
                            t
                        }
                    }

                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            val collector: Any? =
                if (kind == 0.toByte()) {
                    (emitter!!.source as CollectorOwner).collector()
                } else {
                    CollectorAdapter(emitter!!.source as CollectorSource)
                }
            // The field is cleared before block runs, while the local copy still reaches the
            // collector code above.
            this.emitter = null
            label = 2
            outcome = block.invoke(collector, error, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            CoroutineResults.throwOnFailure(outcome)
        }
        // If block returns null, the error is swallowed and Unit is returned.
        val thrown = outcome as Throwable?
        if (thrown != null) {
            throw thrown
        }
        return Unit
    }
}
