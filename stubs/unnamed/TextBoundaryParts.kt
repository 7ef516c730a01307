// Stand-in: Compose text's layout result (its input text) and word boundaries under the app's
// renamed names; boundaries come from the JDK's word BreakIterator.
package unnamed

import java.text.BreakIterator

/** A text layout result: the input it was laid out from. */
class TextLayoutSnapshot(@JvmField val input: TextLayoutInput)

/** The input of a text layout: its text. */
class TextLayoutInput(@JvmField val text: LaidOutText)

/** A laid-out text (AnnotatedString): its plain source. */
class LaidOutText(@JvmField val source: TextValue)

/** A plain string value. */
class TextValue(@JvmField val value: String)

object TextBoundaries {
    /** The start of the word at offset (the offset itself between words). */
    @JvmStatic
    fun boundaryStart(text: String, offset: Int): Int {
        val words = BreakIterator.getWordInstance()
        words.setText(text)
        val at = offset.coerceIn(0, text.length)
        return if (words.isBoundary(at)) at else words.preceding(at)
    }

    /** The end of the word at offset (the offset itself between words). */
    @JvmStatic
    fun boundaryEnd(text: String, offset: Int): Int {
        val words = BreakIterator.getWordInstance()
        words.setText(text)
        val at = offset.coerceIn(0, text.length)
        return if (words.isBoundary(at)) at else words.following(at)
    }
}

/** A writer's position in its output; advancing skips characters. */
class BufferWriter {
    @JvmField var position = 0

    fun advance(count: Int) {
        position += count
    }
}
