package unnamed

/** A mark on a page (ink or highlight): its id, its area as page fractions, its colour (null: none) and whether it is an annotation. */
data class PageMark(@JvmField val id: Int, @JvmField val position: BoundsRect, @JvmField val color: Int?, @JvmField val annotation: Boolean)

/** A char of a page with its box as page fractions (null for whitespace), style flags, font size and the link it lies in. */
data class PositionedChar(
    @JvmField val char: Char,
    @JvmField val box: BoundsRect?,
    @JvmField val bold: Boolean,
    @JvmField val italic: Boolean,
    @JvmField val fontSize: Float,
    @JvmField val link: String?,
)

/** A link's area on a page as page fractions, with its target page (-1: none) or URI. */
data class LinkRegion(@JvmField val bounds: BoundsRect, @JvmField val page: Int, @JvmField val uri: String?)
