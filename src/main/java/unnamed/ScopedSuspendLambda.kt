/*
 * Two-argument suspendable body that takes a scope, wraps holder and that scope's coroutineContext
 * in a yi5, and runs block with it as receiver and itself as continuation, passing on the
 * suspension marker.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScopedSuspendLambda(
    val block: Function2<Any?, Any?, Any?>,
    val holder: bg4<Any?>,
    continuation: Continuation<*>?,
    val kind: Byte
) : f07(2, continuation), Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? {
        // kind 0 to 3 is kept and any other value becomes 4; for example 7 copies as 4.
        val copyKind = if (kind.toInt() in 0..3) kind else 4.toByte()
        val consumer = ScopedSuspendLambda(block, holder, completion, copyKind)
        consumer.scope = value
        return consumer
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as ScopedSuspendLambda).invokeSuspend(in7.a)

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            t2b.F(result)
        } else {
            t2b.F(result)
            val coroutineScope = scope as CoroutineScope
            val receiver = yi5(holder, coroutineScope.coroutineContext)
            // Set before block runs, so a resume after suspension returns in7.a without running
            // block again.
            started = true
            if (block.invoke(receiver, this) == a71.COROUTINE_SUSPENDED) {
                return a71.COROUTINE_SUSPENDED
            }
        }
        return in7.a
    }
}
