/*
 * Loads one page's text bounds into the view model and then publishes a NoteSource that is built
 * from them.
 */
package unnamed

class PageLoadCoroutine2(
    private val host: PdfViewModel,
    private val index: Int,
    private val widthHint: Float,
    private val heightHint: Float,
) {
    suspend operator fun invoke() {
        val vm = host
        val source = vm.pageTextSource
        // This value is passed only to findWordBounds as its second argument.
        val pageCount = source.computeScore(index, widthHint, heightHint, false)
        // When no bounds are found, pageRange, currentPage2 and the colour scheme are left
        // unchanged.
        val range = source.findWordBounds(index, pageCount) ?: return
        vm.pageRange = PageSpan(range.start, range.end, 1)
        vm.currentPage2 = index
        val segment = source.findSegment(range)
        val adjusted = source.adjustSegment(range)
        vm.setColorScheme(
            NoteSource(
                note = segment,
                span = range,
                spans = adjusted,
            ),
        )
    }
}
