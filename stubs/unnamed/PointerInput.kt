// Stand-in: Compose UI's pointer input calls under the app's renamed names (Compose UI is not
// served, and the node tree of the UI stand-in sends no pointer events, so a wait for a press
// lasts until its coroutine is cancelled).
package unnamed

/** PointerEventPass: the pass a pointer event is read in. */
enum class InteractionMode { Initial, Main, Final }

object ChunkCoroutine {
    /** awaitFirstDown with its defaults (the mask of arguments left out): the first press. */
    @JvmStatic
    suspend fun awaitPress(scope: CoroutineScope2, defaults: Int): TouchSample = awaitDown(scope, true, InteractionMode.Main)

    /** awaitFirstDown: the first change of the event whose pointers all went down (unconsumed ones only, with [requireUnconsumed]). */
    @JvmStatic
    suspend fun awaitDown(scope: CoroutineScope2, requireUnconsumed: Boolean, pass: InteractionMode): TouchSample {
        while (true) {
            val changes = scope.awaitEvent(pass).changes
            if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed()) }) {
                return changes[0]
            }
        }
    }
}
