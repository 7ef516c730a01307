// Stand-in: Compose UI's pointer input calls under the app's renamed names (Compose UI is not
// served, and the node tree of the UI stand-in sends no pointer events, so a wait for a press
// lasts until its coroutine is cancelled).
package unnamed

import kotlinx.coroutines.awaitCancellation

/** PointerEventPass: the pass a pointer event is read in. */
enum class InteractionMode { Initial, Main, Final }

object ChunkCoroutine {
    /** awaitFirstDown: the first press in the pointer scope. */
    @JvmStatic
    suspend fun awaitDown(scope: CoroutineScope2, requireUnconsumed: Boolean, pass: InteractionMode): Nothing = awaitCancellation()
}
