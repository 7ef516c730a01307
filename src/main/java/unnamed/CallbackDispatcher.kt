/*
 * Forwards one zoom transition to zoomState.animateTransition, wrapping the timeout in a
 * PackedOffset and passing the callback's current flag.
 */
package unnamed

class CallbackDispatcher(
    private val zoomState: ZoomGestureState,
    private val force: Boolean,
    private val timeout: Long,
    private val callback: FlagHolder,
) {

    suspend fun run() {
        zoomState.animateTransition(force, PackedOffset(timeout), callback.flag, null)
    }
}
