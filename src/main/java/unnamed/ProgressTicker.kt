package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Scrolls the page once per frame while auto-scroll is on. When the page cannot
 * scroll, it starts [AutoScrollJob] and checks again one second later.
 */
class ProgressTicker(
    val `store`: ReaderState,
    val viewModel: PdfViewModel?,
    val `src`: PageController,
    val density: Density,
    val scope: CoroutineScope,
    val `targetStartUs`: IntHolder,
) : SuspendFunction2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    /** The form its Java caller builds, with the completion the effect's own coroutine replaces. */
    constructor(store: ReaderState, viewModel: PdfViewModel?, src: PageController, density: Density, scope: CoroutineScope, targetStartUs: IntHolder, completion: kotlin.coroutines.Continuation<*>?) :
        this(store, viewModel, src, density, scope, targetStartUs)

    /** As a launched effect's block: runs [tick] in the effect's coroutine. */
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { tick(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The receiver scope is not used.
     */
    suspend fun tick(coroutineScope: CoroutineScope) {
        // The loop only runs while isAutoScrollPaused() returns true and there is no viewModel;
        // otherwise nothing is scrolled.
        if (!`store`.isAutoScrollPaused() || viewModel != null) {
            return
        }
        // A baseline frame time is taken first, so the first dt covers one frame rather than the
        // time since start.
        var time = FrameClocks.of(coroutineContext).awaitFrame(TagHolder(2))
        while (true) {
            if (!`store`.isAutoScrollPaused()) {
                return
            }
            val now = FrameClocks.of(coroutineContext).awaitFrame(TagHolder(2))
            // Frame times are in nanoseconds.
            val dt = (now - time) / 1000000000.0f
            if (`src`.canScrollForward()) {
                val speed = `store`.autoScrollSpeed
                // Pixels scrolled scale with elapsed seconds: a speed of 60 px at dt 0.5 scrolls
                // 30 px.
                val df = density.toPx(speed) * dt
                `src`.scrollBy(df)
                time = now
            } else {
                if (viewModel == null) {
                    val job = AutoScrollJob(true, `store`, `targetStartUs`, null)
                    scope.launch(block = job)
                }
                delay(1000L)
                // Re-reading the frame time after the pause keeps the one-second wait out of the
                // next dt, which would otherwise cause a large jump.
                val t = FrameClocks.of(coroutineContext).awaitFrame(TagHolder(2))
                time = t
            }
        }
    }
}
