/*
 * Two-argument suspendable body that calls openSession on source when kind is 0 and closeSession
 * otherwise, returning the suspension marker if that call suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendCallLambda(
    val source: SessionController,
    continuation: Continuation<*>?,
    val kind: Byte
) : f07(2, continuation), Function2<Any?, Any?, Any?> {

    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? =
        SuspendCallLambda(source, completion, (if (kind.toInt() == 0) 0 else 1).toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as SuspendCallLambda).invokeSuspend(in7.a)

    override fun invokeSuspend(result: Any?): Any? {
        if (kind.toInt() == 0) {
            if (started) t2b.F(result) else {
                t2b.F(result)
                // started flips before the call, so the resume after a suspension only returns
                // in7.a and the session call is made once per instance.
                started = true
                if ((suspend { source.openSession() }).startCoroutineUninterceptedOrReturn(this) == a71.COROUTINE_SUSPENDED) return a71.COROUTINE_SUSPENDED
            }
        } else {
            if (started) t2b.F(result) else {
                t2b.F(result)
                started = true
                if ((suspend { source.closeSession() }).startCoroutineUninterceptedOrReturn(this) == a71.COROUTINE_SUSPENDED) return a71.COROUTINE_SUSPENDED
            }
        }
        return in7.a
    }
}
