/*
 * Extends the current text selection to a position computed on page i, possibly across two pages,
 * and hands the merged note to the view model.
 */
package unnamed

class PageRangeFlow(private val m: PdfViewModel, private val i: Int, private val f1: Float, private val f2: Float) {
    suspend fun run() {
        val oy = m.pageTextSource
        val a2 = oy.computeScore(i, f1, f2, true)
        if (a2 < 0) return
        val b1 = m.currentPage2;
        // Example: same page, range 5..9, a2 = 12 gives 5..12; a2 = 3 gives 3..9.
        val iterable: List<TextRange> = if (i == b1) listOf(TextRange(i, minOf(m.pageRange.start, a2), maxOf(m.pageRange.end, a2)))
        else if (i <= b1) {
            val d = oy.fetchText(i).length - 1
            listOf(TextRange(i, a2, d), TextRange(m.currentPage2, 0, m.pageRange.end))
        } else {
            val c = m.pageRange.start; val d = oy.fetchText(b1).length - 1
            listOf(TextRange(b1, c, d), TextRange(i, 0, a2))
        }
        // Drops ranges whose end is before their start, such as those on an empty page.
        val list1 = iterable.filter { it.end >= it.start }
        if (list1.isEmpty()) return
        val list: List<NoteSource> = list1.map { v -> val s = oy.findSegment(v); NoteSource(s, v, oy.adjustSegment(v)) }
        val df = list.first();
        val s = list.joinToString(" ") { it.text };
        val list2 = list.drop(1)
        val b1Range = df.range;
        val c = df.items;
        val d = df.label;
        val e = df.flag
        // Texts are joined with spaces; the first segment supplies the range and fields, and the
        // rest form the trailing list.
        m.setColorScheme(NoteSource(s, b1Range, c, d, e, list2))
    }
}
