/*
 * Computes a crop rectangle for a PDF page and publishes it into resultSink, expressed relative to
 * targetRect. invoke starts normalize as a coroutine block. normalize clears resultSink when
 * either flag is off. Otherwise it waits 150 ms, combines the viewport state with targetRect, asks
 * the document for a cached crop, and rescales that crop.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NormalizeRectJob(
    val isEnabledState: MutableState<Boolean>,
    val isActiveState: MutableState<Boolean>,
    val resultSink: MutableState<BoundsRect?>,
    val repository: PdfViewModel,
    val pageIndex: Int,
    val targetRect: BoundsRect,
    val sizeSource: SizeSource,
    val targetState: MutableState<BoundsRect>
) : Function2<ScopeHandle, kotlin.coroutines.Continuation<Any?>, Any?> {
    /**
     * This constructor ignores the completion argument and builds the same job.
     */
    constructor(isEnabledState: MutableState<Boolean>, isActiveState: MutableState<Boolean>, resultSink: MutableState<BoundsRect?>, repository: PdfViewModel, pageIndex: Int, targetRect: BoundsRect, sizeSource: SizeSource, targetState: MutableState<BoundsRect>, completion: kotlin.coroutines.Continuation<*>?) :
        this(isEnabledState, isActiveState, resultSink, repository, pageIndex, targetRect, sizeSource, targetState)

    /** As a launched effect's block (how ColorPalettes starts it): runs [normalize]. */
    override fun invoke(scope: ScopeHandle, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { normalize(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun normalize(scope: ScopeHandle) {
        if (!isEnabledState.value || !isActiveState.value) {
            resultSink.value = null
            return
        }
        // If the coroutine is cancelled during this wait, resultSink keeps its previous value.
        kotlinx.coroutines.delay(150L)
        // Crop rect expressed relative to targetRect; null when the lookup fails
        val normalized = try {
            val size = sizeSource.size()
            val viewportRect = targetState.value
            val shrinkRectAspectRatio = viewportRect.combinedWith(targetRect)
            val cropRect = (repository.getDocument() as TextSegmenter).computeCachedCrop(pageIndex, size, shrinkRectAspectRatio) as BoundsRect
            // Each edge is mapped into targetRect's own frame. Example: targetRect
            // (100,200,300,600) with crop left 150 and top 300 gives left 0.25 and top 0.25, and a
            // crop equal to targetRect maps to (0,0,1,1).
            BoundsRect(
                (cropRect.left - targetRect.left) / targetRect.width(),
                (cropRect.top - targetRect.top) / targetRect.height(),
                (cropRect.right - targetRect.left) / targetRect.width(),
                (cropRect.bottom - targetRect.top) / targetRect.height()
            )
        } catch (e: Throwable) {
            // A failed cast to BoundsRect or a missing document also ends here and yields null.
            null
        }
        resultSink.value = normalized
    }
}
