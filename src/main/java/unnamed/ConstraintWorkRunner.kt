package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object ConstraintWorkRunner {
    @JvmField
    val TAG: String = LogTags.create("ConstraintTrkngWrkr")

    /** Tracks the constraints of [task] and returns the int code of the first unmet-constraints result. */
    @JvmStatic
    fun runConstraintWork(
        constraints: lz7?,
        task: n08?,
        completion: Continuation<*>?,
    ): Any? {
        // A continuation whose label has the top bit set is being resumed. The bit is cleared and
        // that object is reused; any other completion gets a new wrapper.
        val continuation: ConstraintWorkContinuation =
            if (completion is ConstraintWorkContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                ConstraintWorkContinuation(completion)
            }
        var result = continuation.result
        when (continuation.label) {
            0 -> {
                CoroutineResults.throwOnFailure(result)
                val states = constraints!!.track(task!!)
                val lambda = SpecCoroutine(task, null, 5)
                val transformed = FlowTransform(states, lambda, 2)
                val wrapped = NotMetFilterFlow(transformed, 4)
                // Label 1 is set first, so a resume after suspension takes the result of first
                // from the continuation in branch 1.
                continuation.label = 1
                result = CoroutineCalls.first(wrapped, continuation)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineResults.throwOnFailure(result)

            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The first value taken from the wrapped flow must be a ConstraintsNotMet, and its reason
        // is the return value.
        return (result as ConstraintsNotMet).reason
    }
}
