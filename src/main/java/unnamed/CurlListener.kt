package unnamed

/**
 * The web reader as its page-curl gesture sees it: turns go to the engine, the snapshot of the page
 * shown comes from the pre-rendered page cache, and the spread's geometry is what the engine last
 * reported (so layoutFor keeps it).
 */
class CurlListener(private val controller: ReaderController) : GestureHost {
    override fun layoutFor(forward: Boolean): GestureLayout? = null

    override fun isReady(): Boolean = controller.webBridge != null && controller.useCurlEffect()

    override fun isFastMode(): Boolean = !controller.isAnimated()

    override fun currentScale(): Float = controller.progress

    override fun captureSnapshot(): BitmapHolder2? =
        controller.getCurlState().cachedPage(controller.currentPage.intValue, controller.pageCount.intValue)

    override fun applyWithoutAnimation(forward: Boolean) {
        controller.sendCommand(if (forward) "reader.next()" else "reader.prev()")
    }

    override fun step(delta: Int): Boolean {
        if (delta == 0) return false
        controller.sendCommand(if (delta > 0) "reader.next()" else "reader.prev()")
        return true
    }
}
