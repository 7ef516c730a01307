// Stand-in: Compose UI text's TextLayout (the android.text.Layout a paragraph is laid out in, with its
// line ends and horizontal positions) under the app's renamed names, and the two other roles that
// LineOffsetTracker's constructors name (Compose UI is not served).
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

/** A layout's state as a tracker was made from it (no member is read). */
interface LayoutSnapshot

/** ScrollScope's scrollBy: consumes a delta, giving the part it used. */
fun interface DeltaConsumer {
    suspend operator fun invoke(delta: Float): Float
}
