// Stand-in: androidx.work's constraint tracking internals (WorkManager is an AAR, not served) under
// their renamed names: the tracker of a work spec's constraints (lz7; no constraint controllers run
// here, so the state stays met), the exception of work stopped for unmet constraints (n31), and the
// parts of ConstraintTrackingWorker's wait for unmet constraints (ConstraintWorkRunner): its frame,
// its onEach step that logs each change, and the filter of the not-met states (on kotlinx's operators).
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

class lz7 {
    /** The constraints state of the spec: with no controllers here, it is met and stays so. */
    fun track(spec: n08): Flow<ConstraintsState> = MutableStateFlow(ConstraintsMet)

    /** Suspends until the spec's constraints are not met and answers the stop reason. */
    suspend fun awaitConstraintsNotMet(spec: n08): Int =
        suspendCoroutineUninterceptedOrReturn<Any?> { ConstraintWorkRunner.runConstraintWork(this, spec, it) } as Int
}

class n31(@JvmField val stopReason: Int) : CancellationException("Constraints are not met (stop reason $stopReason)")

/** The frame of ConstraintWorkRunner.runConstraintWork: a resume runs it again at its label. */
class ConstraintWorkContinuation(completion: Continuation<*>?) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ConstraintWorkRunner.runConstraintWork(null, null, this)
    }
}

/** The onEach action of the wait (kind 5): logs that the spec's constraints changed. */
class SpecCoroutine(private val spec: n08, completion: Continuation<*>?, kind: Int) {
    fun invoke(value: Any?) {
        WorkLogger.get().debug(ConstraintWorkRunner.TAG, "Constraints changed for $spec")
    }
}

/** kotlinx's onEach of a flow (kind 2) with the wait's action. */
class FlowTransform(upstream: Flow<*>, action: SpecCoroutine, kind: Int) : Flow<Any?> by upstream.onEach({ action.invoke(it) })

/** kotlinx's filterIsInstance<ConstraintsNotMet>() of a constraints flow (kind 4). */
class NotMetFilterFlow(upstream: Flow<*>, kind: Int) : Flow<Any?> by upstream.filterIsInstance<ConstraintsNotMet>()
