package unnamed

/**
 * One line of a scanned page found by LineSegmenter: the rows [start, end) (also named top and
 * bottom), its baseline, the ink spans (words) along it, the piece split off its last span
 * (trailing), whether it is a figure (image blob or banner) rather than text, its horizontal extent
 * [minX, maxX) (left and right), the per-span flags of a mostly empty interior, its mark (0 none,
 * 1 a narrow/dense lead glyph, 2 a low mark) and the index of the page region that holds it.
 */
class TextLine(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val baseline: Int,
    @JvmField val spans: List<Span>,
    @JvmField val trailing: Span?,
    @JvmField val figure: Boolean,
    @JvmField val minX: Int,
    @JvmField val maxX: Int,
    @JvmField val interiorClear: List<Boolean>,
    @JvmField val mark: Int,
    @JvmField val index: Int,
) {
    /** A figure line (an image blob or a banner): one span, no split, no mark. */
    constructor(start: Int, end: Int, baseline: Int, spans: List<Span>, minX: Int, maxX: Int, index: Int) :
        this(start, end, baseline, spans, null, true, minX, maxX, emptyList(), 0, index)

    val top: Int get() = start
    val bottom: Int get() = end
    val left: Int get() = minX
    val right: Int get() = maxX
    val words: List<Span> get() = spans
    val extra: Span? get() = trailing
    val glyphs: List<Span> get() = spans
    val trailingGlyph: Span? get() = trailing
    val position: Int get() = minX

    /** A figure stays out of the text column's extent (it is drawn on its own). */
    val skipped: Boolean get() = figure
    val kind: Int get() = index

    fun height(): Int = end - start

    fun width(): Int = maxX - minX
}
