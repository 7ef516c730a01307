// Stand-in: Compose UI text's TextLayout (the android.text.Layout a paragraph is laid out in, with its
// line ends and horizontal positions) under the app's renamed names, and the two other roles that
// LineOffsetTracker's constructors name, a layout result and a scroll (Compose UI is not served).
package unnamed

import android.text.Layout

/** TextLayout: the paragraph's platform layout. */
class TextLayoutHelper(@JvmField val layout: Layout) {
    /** The end of the line's text. */
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    /** The offset's x on its primary (paragraph direction) side. */
    fun primaryOffset(offset: Int, upstream: Boolean): Float = layout.getPrimaryHorizontal(offset)

    /** The offset's x on its secondary side. */
    fun secondaryOffset(offset: Int, upstream: Boolean): Float = layout.getSecondaryHorizontal(offset)
}

/**
 * Compose UI's TextLayoutResult over a platform layout (a tracker keeps one as the layout it was made from): the
 * packed size (width in the high 32 bits), an offset's cursor rect and bidi direction, the character boxes.
 */
class LayoutSnapshot(@JvmField val layout: Layout) {
    @JvmField
    val size: Long = (layout.width.toLong() shl 32) or (layout.height.toLong() and 0xFFFFFFFFL)

    @JvmField
    val paragraphs = ParagraphBoxes(layout)

    fun cursorRect(offset: Int): FloatRect {
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset)
        return FloatRect(x, layout.getLineTop(line).toFloat(), x, layout.getLineBottom(line).toFloat())
    }

    fun directionAt(offset: Int): ResolvedDirection =
        if (layout.isRtlCharAt(offset)) ResolvedDirection.Rtl else ResolvedDirection.Ltr
}

/** ScrollScope's scrollBy: consumes a delta, giving the part it used. */
fun interface DeltaConsumer {
    suspend operator fun invoke(delta: Float): Float
}
