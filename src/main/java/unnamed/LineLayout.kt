package unnamed

/**
 * A word of a reflowed page: the columns [start, end) of its source line, placed with its left
 * edge at column sourceIndex and its top at row order of the reflowed page.
 */
class LineWP(
    @JvmField val line: TextLine,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val sourceIndex: Int,
    @JvmField val order: Int,
)

/** A figure line of a reflowed page, drawn at width x height with its top left at (sourceIndex, order). */
class Placement2(
    @JvmField val line: TextLine,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val sourceIndex: Int,
    @JvmField val order: Int,
)

/** One row of reflowed words and the column each of them starts at. */
class Row(@JvmField val words: List<*>, @JvmField val positions: List<*>)

/** Rows [firstLine, firstLine + lineCount) of a source page. */
class RowRange(@JvmField val firstLine: Int, private val count: Int) {
    fun lineCount(): Float = count.toFloat()
}

/** A placed word seen from the reflowed page: its box there (left, top) and the source columns and rows it shows. */
class PlacedWord(word: LineWP) {
    val left: Float = word.sourceIndex.toFloat()
    val top: Float = word.order.toFloat()
    val start: Int = word.start
    val end: Int = word.end
    val range: RowRange = RowRange(word.line.start, word.line.height())
}

/** The rows [top, bottom) of a source line, in page pixels. */
class RowSpan(@JvmField val top: Float, @JvmField val bottom: Float) {
    fun height(): Float = bottom - top
}

/** A placed word seen from the source page: the rows of its line (segment), its source columns [left, right) and where it starts on the reflowed page. */
class PlacedLine(word: LineWP) {
    val segment: RowSpan = RowSpan(word.line.start.toFloat(), word.line.end.toFloat())
    val left: Int = word.start
    val right: Int = word.end
    val offsetX: Float = word.sourceIndex.toFloat()
    val offsetY: Float = word.order.toFloat()
}

/**
 * A reflowed page: pageHeight columns by rowCount rows, the source scaled by scale, with its
 * placed words and figures.
 */
class LineLayout(
    @JvmField val pageHeight: Int,
    @JvmField val rowCount: Int,
    @JvmField val scale: Float,
    @JvmField val words: List<LineWP>,
    @JvmField val placements: List<Placement2>,
) {
    val height: Int get() = rowCount

    /** The words as boxes of the reflowed page (nearestPoint's hit test). */
    val items: List<PlacedWord> get() = words.map { PlacedWord(it) }

    /** The words as pieces of their source lines (mergeSegments maps page rects through them). */
    val lines: List<PlacedLine> get() = words.map { PlacedLine(it) }
}

/**
 * Orders a page's lines by where they land on the reflowed page: a figure by its placement's
 * row, a text line by its highest word; lines with neither keep their source order after them.
 */
class LineOrderComparator(
    private val placements: Map<TextLine, Placement2>,
    private val words: Map<TextLine, List<LineWP>>,
    @JvmField val kind: Byte,
) : Comparator<TextLine> {
    private fun rowOf(line: TextLine): Int =
        placements[line]?.order ?: words[line]?.minOfOrNull { it.order } ?: Int.MAX_VALUE

    override fun compare(a: TextLine, b: TextLine): Int {
        val byRow = rowOf(a).compareTo(rowOf(b))
        return if (byRow != 0) byRow else a.start.compareTo(b.start)
    }
}

/** Orders boxes [left, top, right, bottom) by their top. */
class BoundsOrder(@JvmField val kind: Int) : Comparator<IntArray> {
    override fun compare(a: IntArray, b: IntArray): Int = a[1].compareTo(b[1])
}

/** Orders components [left, top, right, bottom) by their height. */
class ComponentComparator(@JvmField val kind: Byte) : Comparator<IntArray> {
    override fun compare(a: IntArray, b: IntArray): Int = (a[3] - a[1]).compareTo(b[3] - b[1])
}

/** Orders the boxes of a row [left, top, right, bottom) from left to right. */
class RowBoxComparator(@JvmField val kind: Byte) : Comparator<IntArray> {
    override fun compare(a: IntArray, b: IntArray): Int = a[0].compareTo(b[0])
}
