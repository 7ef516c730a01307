package unnamed

/**
 * The lines that LineSegmenter found on a page image of [width] x [height] pixels (its segments),
 * the typical line height ([unit]), the part of the page in use ([crop]) and the indices of the
 * regions that hold images rather than text ([imageRegions], lines there stay apart).
 */
class LayoutConfig(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val lines: List<TextLine>,
    @JvmField val unit: Int,
    @JvmField val crop: BoundsRect? = null,
    @JvmField val imageRegions: Set<Int> = emptySet(),
) {
    val segments: List<TextLine> get() = lines
    val isolatedKinds: Set<Int> get() = imageRegions

    /** Page fractions to pixels of the image. */
    val scaleX: Float get() = width.toFloat()
    val scaleY: Float get() = height.toFloat()

    /** How far (in page pixels, vertical distance counted four times) a point may lie from the nearest word and still hit it: one line height. */
    val maxDistance: Float get() = unit.toFloat()
}
