/*
 * Runs a two-step coroutine for host: the first call reads a value through rk0.z and passes it to
 * m83.B, and once that returns or the coroutine resumes, it invokes host.l0 if set and then, by
 * mode, updates one group of host fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedShutdown(
    val host: kt0,
    completion: Continuation<Any?>?,
    val mode: Byte
) : f07(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var started: Boolean = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DelayedShutdown).invokeSuspend(Unit);
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                f10.m("call to 'resume' before 'invoke' with coroutine")
                return null;
            }
            t2b.F(result)
        } else {
            t2b.F(result)
            val delay = (rk0.z(host, p11.t) as tt7).b()
            // Set before the suspending call, so a resume skips the first step and goes to the
            // host updates.
            started = true
            if (m83.B(delay, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }

        host.l0?.invoke()
        // Modes 0 and 1 update separate field groups; any other mode only runs host.l0.
        when (mode) {
            0.toByte() -> {
                // The bb5 call with 0 happens only while host.m0 is true.
                if (host.m0) {
                    (rk0.z(host, p11.l) as bb5).a(0)
                }
                host.t0 = true
                host.r0?.cancel(null);
                host.r0 = null
                host.q0 = null;
            }
            1.toByte() -> {
                if (host.m0) {
                    (rk0.z(host, p11.l) as bb5).a(0)
                }
                host.A0 = true
                host.y0?.cancel(null);
                host.y0 = null
                host.x0 = null;
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // The new instance starts with started false, so it runs from the first step.
        return DelayedShutdown(
            host, completion as Continuation<Any?>, mode
        ) as Continuation<Unit>;
    }
}
