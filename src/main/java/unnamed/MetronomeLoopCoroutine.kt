/*
 * Drives a timed walk through a list of break positions. On a fresh run it finds the last entry
 * whose limit is at or before the current position, then loops: it waits a delay derived from that
 * entry's scale and the current wpm value, moves to the next entry and sets the position to that
 * entry's limit. The index and a started flag are stored before each delay, so a resumed call
 * continues with the next entry. When the list runs out, launchScroll is called with the same
 * scope, view, state and cursor. Nothing runs unless the view is immersive and the list is
 * non-null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Steps the cursor through the beats, waiting for each beat's length at the current tempo
class MetronomeLoopCoroutine(
    val view: ReaderState,
    val beats: List<*>?,
    val position: IntHolder,
    val scope: CoroutineScope,
    val state: StateHolder2,
    val cursor: IntHolder,
    completion: Continuation<Unit>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Index of the entry whose delay was last awaited; a resume continues from this value plus
     * one.
     */
    var index: Int = 0
    /**
     * False means a fresh run. It is set to true just before each delay, so a resume enters the
     * second branch.
     */
    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val beatsList: List<*>? = beats
        var anchorIndex: Int
        // If no entry has a limit at or before the position, indexOfLast gives -1, which is raised
        // to 0 so the walk starts at the first entry.
        when (started) {
            false -> {
                ResultKt.throwOnFailure(result)
                // This early exit leaves the position untouched and never reaches launchScroll.
                if (!view.isImmersive || beatsList == null) return Unit
                // Start from the last beat at or before the current position
                anchorIndex = beatsList.indexOfLast { (it as TextBreakPosition).limit <= position.current() }
                    .coerceAtLeast(0)
            }
            true -> {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val markerLineOverride = index
                ResultKt.throwOnFailure(result)
                // The delay for the saved entry has finished, so the walk steps to the next entry;
                // past the end it hands over to launchScroll exactly as the loop exit does.
                anchorIndex = markerLineOverride + 1
                if (anchorIndex >= beatsList!!.size) {
                    ColorPaletteKt.launchScroll(scope, view, state, cursor, true)
                    return Unit
                }
                val anchor = beatsList[anchorIndex] as TextBreakPosition
                // The position moves before the next delay, so it always marks the entry currently
                // being timed.
                position.set(anchor.limit)
            }
        }
        while (true) {
            val startAnchor = CollectionUtils.getOrNull(anchorIndex, beatsList) as TextBreakPosition?
            val delayMillis = if (startAnchor != null) {
                // The tempo is floored at 1 so the division below cannot be by zero.
                val bpm = view.rsvpWpm.current().coerceAtLeast(1)
                // One beat lasts 60000 / bpm ms, scaled by the entry; for example, scale 1.5 at
                // 300 wpm gives 1.5 × 200 = 300 ms.
                MathUtil.roundToLong(startAnchor.scale * (60_000f / bpm))
            } else {
                // This fallback is reached for an empty list: the anchor index is raised to 0,
                // getOrNull finds nothing, and after 1.5 s the size check breaks out to
                // launchScroll.
                1_500L
            }
            this.index = anchorIndex
            this.started = true
            // The index and flag must be stored first, because a suspension returns here and later
            // re-enters through the started branch.
            if (DelayHelper.delay(delayMillis, this) === coroutine_suspended) return coroutine_suspended
            anchorIndex++
            if (anchorIndex >= beatsList!!.size) {
                break
            }
            val anchor = beatsList[anchorIndex] as TextBreakPosition
            position.set(anchor.limit)
        }
        ColorPaletteKt.launchScroll(scope, view, state, cursor, true)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val bg = state
        val x = cursor
        return MetronomeLoopCoroutine(view, beats, position, scope, bg, x, completion as Continuation<Unit>?)
    }

    /**
     * Each call builds a fresh instance and runs it, so no state is shared between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>?) as MetronomeLoopCoroutine).invokeSuspend(Unit)
}
