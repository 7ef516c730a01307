/*
 * Three-argument suspendable body that emits lifecycle values to a collector: b builds a fresh
 * instance holding the collector and count, then runs it. invokeSuspend is a resumable state
 * machine whose stage field records the last step begun, so each resume continues after the step
 * that suspended.
 */
package unnamed

import kotlin.coroutines.Continuation

class ReplayLifecycleLambda(
    val replayHolder: ks6,
    continuation: Continuation<*>?
) : f07(3, continuation), ci2 {

    /**
     * Stage 1 follows START and stage 5 follows the final emission, and both end the body on
     * resume; stages 2, 3 and 4 follow the zero wait, STOP and the long wait.
     */
    var stage: Byte = 0
    var collector: c82? = null
    var count: Int = 0

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emitter = p1 as c82?
        val replayCount = (p2 as Number).toInt()
        // p2 must be a Number or the cast throws; a count of 0 or below takes the STOP path.
        val consumer = ReplayLifecycleLambda(replayHolder, p3 as Continuation<*>?)
        consumer.collector = emitter
        consumer.count = replayCount
        return consumer.invokeSuspend(in7.a)
    }

    // Emits START while there are subscribers; otherwise STOP, then STOP_AND_RESET_REPLAY_CACHE
    // once the replay expiration has passed.
    override fun invokeSuspend(result: Any?): Any? {
        val emitter = collector
        val replayCount = count
        val suspended = a71.COROUTINE_SUSPENDED
        var next: Int
        when (stage.toInt()) {
            0 -> {
                t2b.F(result)
                if (replayCount > 0) {
                    collector = null
                    count = replayCount
                    stage = 1
                    if (emitter!!.c(nl6.START, this) == suspended) {
                        return suspended
                    }
                    return in7.a
                }
                collector = emitter
                count = replayCount
                stage = 2
                // If this wait returns without suspending, control drops into STOP exactly as a
                // resume at stage 2 does, so a count of 0 runs the wait, STOP, the long wait, then
                // the reset emission in order.
                if (m83.B(0L, this) == suspended) {
                    return suspended
                }
                next = 3
            }
            1, 5 -> {
                t2b.F(result)
                return in7.a
            }
            2 -> {
                t2b.F(result)
                next = 3
            }
            3 -> {
                t2b.F(result)
                next = 4
            }
            4 -> {
                t2b.F(result)
                next = 5
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (next == 3) {
            collector = emitter
            count = replayCount
            stage = 3
            if (emitter!!.c(nl6.STOP, this) == suspended) {
                return suspended
            }
            next = 4
        }
        if (next == 4) {
            collector = emitter
            count = replayCount
            stage = 4
            if (m83.B(Long.MAX_VALUE, this) == suspended) {
                return suspended
            }
        }
        // collector is cleared only once no later step will read it, here and on the START path.
        collector = null
        count = replayCount
        stage = 5
        if (emitter!!.c(nl6.STOP_AND_RESET_REPLAY_CACHE, this) == suspended) {
            return suspended
        }
        return in7.a
    }
}
