package unnamed

/**
 * One axis of a zoomable page list: the content's unscaled length, the viewport's length and the
 * offset of the view into the scaled content (pixels). A zoom keeps the focus point where it is.
 */
class ZoomAxis(@JvmField val contentSize: Float, @JvmField val viewportSize: Float) {
    @JvmField
    val offset = FloatHolder()

    /** The offset kept within the scaled content: 0 up to the part that does not fit the viewport. */
    fun clamp(offset: Float, scaledSize: Float): Float = offset.coerceIn(0f, (scaledSize - viewportSize).coerceAtLeast(0f))

    /** Where the view should be scrolled to at scale (the offset, unclamped). */
    fun scrollPosition(scale: Float): Float = offset.value

    /** Zooms from oldScale to newScale keeping the content under focus at the viewport point at. */
    fun update(focus: Float, at: Float, oldScale: Float, newScale: Float) {
        offset.value = clamp((offset.value + focus) * (newScale / oldScale) - at, contentSize * newScale)
    }
}
