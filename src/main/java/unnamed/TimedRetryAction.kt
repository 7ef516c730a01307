package unnamed

/**
 * Waits for a press and checks it for up to 400 ms against [threshold]. Unless the
 * check rejects it (a timeout counts as accepted), reports the press position to
 * [onTick], follows the pointer with [onMeasured], consumes the remaining changes
 * and calls [onDone].
 */
class TimedRetryAction(
    val onTick: Callback1,
    val onDone: Producer,
    val threshold: Float,
    val onMeasured: Callback1,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val handle = ChunkCoroutine.awaitPress(scope, 2) as TouchSample
        // This starts as true, so a timeout, which assigns nothing, keeps the press.
        var decoded = true
        try {
            decoded = scope.withTimeout(400L, MatchingItemFilterContinuation(handle, threshold, null)) as Boolean
        } catch (e: PointerTimeoutException) {
            // Timing out keeps the press.
        }
        if (!decoded) {
            return
        }
        // The down change is consumed so other handlers do not also act on it.
        handle.consume()
        val finalX = handle.position
        onTick.invoke(PackedOffset(finalX))

        val controller = handle.id
        PointerGestures.drag(scope, controller, ValueEmitter(onMeasured, 6))

        // Changes left in the event after the drag are consumed so they reach no other handler.
        for (stale in scope.owner.currentEvent.changes) {
            stale.consume()
        }
        onDone.invoke()
    }
}
