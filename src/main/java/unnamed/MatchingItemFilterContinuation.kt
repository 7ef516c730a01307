/*
 * Follows one pointer through Final-pass events and returns false once it vanishes, is lifted, is
 * consumed while actually moving, or strays past threshold. The class wraps this check as a
 * suspend lambda over a PointerScope.
 */
package unnamed

import kotlin.coroutines.Continuation

suspend fun PointerScope.allInteractions(target: PointerChange, threshold: Float): Boolean {
    while (true) {
        val event = awaitEvent(PointerEventPass.Final)
        val change = event.changes.find { LandingPage.sameId(it.id, target.id) }
        if (change == null || !change.pressed ||
            change.isConsumed() && !OffsetMath.isEqual(change.position, change.previousPosition)
        ) {
            return false
        }
        // Distance is measured from where target started, not from the last event, so slow drift
        // adds up: five 3-pixel steps in one direction reach 15 and exceed a threshold of 10.
        val movedDistance = OffsetMath.distance(OffsetMath.minus(change.position, target.position))
        if (movedDistance > threshold) return false
    }
}

/** The suspend lambda over allInteractions that a press check runs with a time limit (TimedRetryAction). */
class MatchingItemFilterContinuation(
    private val target: PointerChange,
    private val threshold: Float,
    completion: Continuation<*>?,
) : suspend (PointerScope) -> Boolean {
    override suspend fun invoke(scope: PointerScope): Boolean = scope.allInteractions(target, threshold)
}
