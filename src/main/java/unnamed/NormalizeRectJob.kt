package unnamed

class NormalizeRectJob(
    val isEnabledState: MutableValue<Boolean>,
    val isActiveState: MutableValue<Boolean>,
    val resultSink: MutableValue<FloatRect?>,
    val repository: PageController,
    val pageIndex: Int,
    val targetRect: FloatRect,
    val sizeSource: SizeSource,
    val targetState: MutableValue<FloatRect>
) : suspend (ScopeHandle) -> Unit {
    override suspend fun invoke(scope: ScopeHandle) {
        // When either flag is off, the sink is cleared to null instead of keeping an earlier
        // result.
        if (!isEnabledState.value || !isActiveState.value) {
            resultSink.value = null
            return
        }
        // Size and viewport are read only after the 150 ms wait, not when the job starts.
        CoroutineHelpers.delayMillis(150L)
        // Crop rect expressed relative to targetRect; null when the lookup fails
        val normalized = try {
            val size = sizeSource.size()
            val viewportRect = targetState.value
            val shrinkRectAspectRatio = viewportRect.combinedWith(targetRect)
            val cropRect = repository.rectSource.findRect(pageIndex, size, shrinkRectAspectRatio) as FloatRect
            // Example: target (100,200)-(300,600) and crop (150,300)-(250,500) give
            // (0.25,0.25)-(0.75,0.75).
            FloatRect(
                (cropRect.left - targetRect.left) / targetRect.width(),
                (cropRect.top - targetRect.top) / targetRect.height(),
                (cropRect.right - targetRect.left) / targetRect.width(),
                (cropRect.bottom - targetRect.top) / targetRect.height()
            )
        } catch (e: Throwable) {
            // A failed cast to FloatRect also ends here and yields null.
            null
        }
        resultSink.value = normalized
    }
}
