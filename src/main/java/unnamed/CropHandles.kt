package unnamed

/**
 * The crop box of a page: its four edge handles (left, right, top, bottom, in the order the touch
 * test measures them), how near a touch must come to grab one, and the drag that moves them.
 */
object CropHandles {
    @JvmField
    val corners: List<String> = listOf("left", "right", "top", "bottom")

    /** The distance (dp) within which a touch grabs an edge. */
    @JvmField
    val touchSlop = 24f
}

/** What a drag on the crop box does: nothing, move one edge, or move the whole box. */
enum class DragMode {
    NONE,
    EDGE,
    MOVE,
}

/** Where a touch is: x and y as float bits, x in the high 32 bits. */
class TouchPoint(@JvmField val packed: Long)

/** The laid-out view a touch is measured against (LayoutCoordinates). */
interface LayoutHandle

/** A measured layout: its size in pixels (width high, height low 32 bits) and the screen density. */
class MeasuredLayout(@JvmField val size: Long, private val density: Float) : LayoutHandle {
    fun density(): Float = density
}
