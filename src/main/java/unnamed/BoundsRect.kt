package unnamed

/** A part of a page as fractions of its width and height; FULL is the whole page. */
data class BoundsRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    /** The rect as saved with a book's crop: "left,top,right,bottom". */
    fun encode(): String = "$left,$top,$right,$bottom"

    companion object {
        @JvmField val FULL = BoundsRect(0f, 0f, 1f, 1f)
        @JvmField val DEFAULT = FULL
        @JvmField val EMPTY = BoundsRect(0f, 0f, 0f, 0f)

        /** copy for Java callers: a set bit of mask keeps that side (1 left, 2 top, 4 right, 8 bottom). */
        @JvmStatic
        fun copy(rect: BoundsRect, left: Float, top: Float, right: Float, bottom: Float, mask: Int) = BoundsRect(
            if (mask and 1 != 0) rect.left else left,
            if (mask and 2 != 0) rect.top else top,
            if (mask and 4 != 0) rect.right else right,
            if (mask and 8 != 0) rect.bottom else bottom,
        )
    }
}

/** The key of a cached content crop: page, threshold and the bounds it was asked for. */
data class CropKey(val page: Int, val threshold: Int, val bounds: BoundsRect)

/** A word or span of one page's text: the page (line) and the first and last char index. */
data class TextRange(@JvmField val line: Int, @JvmField val start: Int, @JvmField val end: Int) {
    /** The page of a document's hit (its line). */
    val page: Int get() = line
}
