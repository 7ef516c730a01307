package unnamed

/** What a page-turn gesture (ZoomGestureState) drives: the reader whose pages it turns. */
interface GestureHost {
    /** The spread's geometry for a turn in this direction, or null to keep what the gesture has. */
    fun layoutFor(forward: Boolean): GestureLayout?

    fun isReady(): Boolean

    /** Turns go without animation frames. */
    fun isFastMode(): Boolean

    /** Where the page shown stands in the book (a kept snapshot is valid only there). */
    fun currentScale(): Float

    /** The page shown now as an image, or null when there is none to animate. */
    fun captureSnapshot(): BitmapHolder2?

    /** Turns the page at once, without a turn animation. */
    fun applyWithoutAnimation(forward: Boolean)

    /** Moves by delta pages (1 on, -1 back); false when the reader refuses. */
    fun step(delta: Int): Boolean
}

/** A spread's geometry: right-to-left, two pages, where the spine stands (fraction of the width), the pages' bounds. */
class GestureLayout(
    @JvmField val zoomedIn: Boolean,
    @JvmField val zoomedOut: Boolean,
    @JvmField val pivotFraction: Float,
    @JvmField val bounds: FloatRect?,
)
