// Stand-in: Compose UI's graphics layer state as TaskRunner kind 20 updates it (the layer's shape,
// clip and outline bounds, taken from a graphics scope; the node's layer is invalidated when they
// change), with the outline bounds rounded out to whole pixels (IntBox, RectUtils.roundOut).
package unnamed

class LayerNode {
    /** How often the layer was invalidated (the stand-in draws nothing). */
    @JvmField
    var invalidations = 0

    fun invalidateLayer() {
        invalidations++
    }
}

class LayoutState(@JvmField val node: LayerNode) {
    @JvmField var shape: Shape = Shape.RECTANGLE
    @JvmField var clip = false
    @JvmField var outlineBounds: FloatRect? = null
    @JvmField var roundedBounds: FloatRect = FloatRect.EMPTY
    @JvmField var attached = false

    companion object {
        /** The scope the layer's block fills in before each update. */
        @JvmField
        val GRAPHICS_SCOPE = GraphicsScope()
    }
}

class GraphicsScope {
    @JvmField var shape: Shape = Shape.RECTANGLE
    @JvmField var clip = false
    /** The layer's size, its float width and height packed high/low. */
    @JvmField var size = 0L
    @JvmField var layoutDirection = LayoutDirection.Ltr
    @JvmField var density: Density = ScreenDensity(1f, 1f, LinearFontScaleMapper(1f))
    @JvmField var outline: ShapeOutline? = null
}

class IntBox(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object RectUtils {
    /** The smallest whole-pixel box that holds the rectangle. */
    @JvmStatic
    fun roundOut(rect: FloatRect): IntBox =
        IntBox(kotlin.math.floor(rect.left).toInt(), kotlin.math.floor(rect.top).toInt(), kotlin.math.ceil(rect.right).toInt(), kotlin.math.ceil(rect.bottom).toInt())
}
