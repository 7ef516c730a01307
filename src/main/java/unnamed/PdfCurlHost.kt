package unnamed

/**
 * The PDF pages as their page-turn drag (PdfViewModel.touchHandler, driven by SpeedEstimator) sees them: a
 * turn moves by a screen of pages; no snapshot of the page is kept, so a turn goes without a curl image.
 */
class PdfCurlHost(private val viewModel: PdfViewModel) : GestureHost {
    override fun layoutFor(forward: Boolean): GestureLayout? = null

    override fun isReady(): Boolean = viewModel.isReady.value

    override fun isFastMode(): Boolean = false

    override fun currentScale(): Float = viewModel.scrollOffset

    override fun captureSnapshot(): BitmapHolder2? = null

    override fun applyWithoutAnimation(forward: Boolean) {
        step(if (forward) 1 else -1)
    }

    override fun step(delta: Int): Boolean {
        if (delta == 0 || !viewModel.canMoveBy(delta > 0)) return false
        viewModel.scrollToPage(viewModel.scrollOffset.toInt() + delta * viewModel.pagesPerScreen)
        return true
    }
}
