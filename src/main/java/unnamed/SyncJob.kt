/*
 * Runs one of five suspend routines, chosen by kind, that wait on pointer events from a
 * FlowScope2; first and second are untyped payloads cast according to kind. Kind 0 renders a pair
 * of states and runs their work under a timeout. Kind 1 repeats a step while its context is
 * active. Kind 2 wraps a press in begin and end calls on a FileSystem2. Kind 3 finishes an initial
 * press and may call a callback. Any other kind tracks a tap into a ResultRef.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

class SyncJob(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) {
    /**
     * Selects the collector routine and passes the file system as the second payload.
     */
    constructor(s: FileSystem2) : this(null, s, 2.toByte())

    suspend fun run(ctx: FlowScope2) {
        when (kind) {
            0.toByte() -> runPair(ctx)
            1.toByte() -> runFlow(ctx)
            2.toByte() -> runCollector(ctx)
            3.toByte() -> runInitial(ctx)
            else -> runTabs(ctx)
        }
    }

    private suspend fun runPair(ctx: FlowScope2) {
        val prev = second as MutableState
        val cur = first as MutableState
        val sr = ctx.awaitPress(3)
        sr.acquire()
        ActionHelper.render(cur, prev, sr.value, ctx.settings.timeout)
        PageSource2.withTimeout(ctx, sr.id, SyncWork(ctx, cur, prev))
    }

    private suspend fun runFlow(ctx: FlowScope2) {
        val context = first as CoroutineContext
        val step = second as suspend FlowScope2.() -> Unit
        while (context.isActive) {
            try {
                step(ctx)
                ctx.awaitAllUp(InteractionMode.Final)
            } catch (e: CancellationException) {
                // a cancelled step still waits for every pointer to lift, unless the context itself ended
                if (!context.isActive) throw e
                ctx.awaitAllUp(InteractionMode.Final)
            }
        }
    }

    private suspend fun runCollector(ctx: FlowScope2) {
        val target = second as FileSystem2
        val down = ctx.awaitPress(2)
        target.begin()
        // Keeps reading events while the pressed pointer's id still has an active sample, then
        // falls through to end.
        waiting@ while (true) {
            val snap = ctx.nextEvent(InteractionMode.Main)
            for (ptr in snap.samples) {
                if (ptr.id == down.id && ptr.active) continue@waiting
            }
            break
        }
        target.end()
    }

    private suspend fun runInitial(ctx: FlowScope2) {
        val sr = ctx.awaitPressIn(InteractionMode.Main)
        val changed = PageSource2.finish(ctx, sr, InteractionMode.Initial)
        // The callback runs only when finish reported no change and the holder has no current
        // value.
        if (!changed && (first as StateHolder).currentValue() == null) (second as () -> Unit).invoke()
    }

    private suspend fun runTabs(ctx: FlowScope2) {
        val result = second as ResultRef
        while (true) {
            val snap = ctx.nextEvent(first as InteractionMode)
            // The checks run in order: all pointers up finishes the tap with the first sample,
            // event type 2 stops it, and an acquired or out-of-bounds pointer cancels it.
            if (snap.samples.all { it.changedUp() }) {
                result.value = TapFinished(snap.samples[0])
                return
            }
            if (snap.type == 2) {
                result.value = TapStopped
                return
            }
            if (snap.samples.any { it.isAcquired() || it.outOfBounds(ctx.settings.timeout, ctx.touchPadding()) }) {
                result.value = TapCancelled
                return
            }
            // another handler may take the pointers in the final pass
            val finalSnap = ctx.nextEvent(InteractionMode.Final)
            if (finalSnap.samples.any { it.isAcquired() }) {
                result.value = TapCancelled
                return
            }
        }
    }
}
