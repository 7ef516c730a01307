// Stand-in: Compose foundation's text selection parts under the names UiUtils gives them: the
// selection manager (TextLayoutRef), a selectable text (SelectableText), an anchor (TextPosition),
// the drag position, and a text layout's lines (AnnotatedString2 as TextLayoutResult, LineMetrics
// as its MultiParagraph). The node tree lays out no text: the lines are what the layout is given.
package unnamed

/** AnchorInfo: an end of a selection, an offset in one selectable. */
class TextPosition(val offset: Int, val selectableId: Long = 0L)

/** The pointer position while a selection handle is dragged (a packed Offset). */
class DragPosition(val position: Long)

/** MultiParagraph's lines: each line's start, end (exclusive), top, bottom, left and right. */
class LineMetrics(
    val starts: IntArray,
    val ends: IntArray,
    val tops: FloatArray,
    val bottoms: FloatArray,
    val lefts: FloatArray,
    val rights: FloatArray,
) {
    val lineCount: Int get() = starts.size

    /** The line holding offset; an offset past the text is on the last line. */
    fun lineForOffset(offset: Int): Int {
        for (line in 0 until lineCount) {
            if (offset < ends[line]) return line
        }
        return maxOf(lineCount - 1, 0)
    }

    fun lineEnd(line: Int, visibleEnd: Boolean): Int = ends[line]

    fun lineTop(line: Int): Float = tops[line]

    fun lineBottom(line: Int): Float = bottoms[line]
}

/** TextLayoutResult: the lines of a laid-out text. */
class AnnotatedString2(val multiParagraph: LineMetrics) {
    fun lineStart(line: Int): Int = multiParagraph.starts[line]

    fun lineLeft(line: Int): Float = multiParagraph.lefts[line]

    fun lineRight(line: Int): Float = multiParagraph.rights[line]
}

/** Selectable: a text's current layout and coordinates. */
class SelectableText(val layoutProvider: () -> AnnotatedString2?, private val coordinatesProvider: () -> Projection?) {
    fun coordinates(): Projection? = coordinatesProvider()

    /** The offset after the text's last character. */
    fun lastOffset(layout: AnnotatedString2): Int =
        if (layout.multiParagraph.lineCount == 0) 0 else layout.multiParagraph.ends[layout.multiParagraph.lineCount - 1]
}

/** SelectionManager: its selectables by id, the container's coordinates and the drag position. */
class TextLayoutRef {
    val selectables = HashMap<Long, SelectableText>()
    var containerCoordinates: Projection? = null
    val dragPosition = SnapshotCell(null)

    fun selectableFor(position: TextPosition): SelectableText? = selectables[position.selectableId]
}
