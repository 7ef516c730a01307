package unnamed

/**
 * Removes the ink of the stored highlight nearest to [target] on [pageNumber]: [picker] writes a
 * cleaned copy of the cached book next to it, which then replaces the cached file and is written
 * back to the book's location.
 */
internal class BookInkExporter(
    private val book: PdfViewModel,
    private val pageNumber: Int,
    private val picker: (String, String, Int) -> Boolean,
    private val target: PageMark
) {
    /** The open document (PdfViewModel keeps it untyped). */
    private val pages: TextSegmenter get() = book.getDocument() as TextSegmenter

    /** Returns whether the export went through without an error. */
    suspend fun run(): Boolean = runCatching {
        @Suppress("UNCHECKED_CAST")
        val candidates = pages.loadAsync(pageNumber) as List<PageMark>
        // Only the nearest highlight within 0.03 of the target counts.
        val line = candidates
            .minByOrNull { Geometry.distance(it.position, target.position) }
            ?.takeIf { Geometry.distance(it.position, target.position) < 0.03f }
            ?: return@runCatching
        // With no match the run ends early and still reports success.
        val bridge = DiskCache.fileSystem
        val bookCopy = DiskCache.java(book.bookPath)
            ?: throw IllegalStateException("the book cannot be read")
        // Temporary file beside the cached copy, e.g. book.pdf gets book.pdf.ink.
        val fileOnBridge = bookCopy.parent()!!.resolve("${bookCopy.name()}.ink")
        try {
            // Clears a leftover from an earlier run before the picker writes here.
            if (bridge.exists(fileOnBridge)) {
                bridge.delete(fileOnBridge, false)
            }
            val cleaned = picker(
                bookCopy.getPath(),
                fileOnBridge.getPath(),
                line.id
            )
            // A false result throws, so run returns false and nothing is moved.
            check(cleaned)
            // The page source stays closed while the cached file is replaced.
            pages.loadBitmap()
            try {
                bridge.atomicMove(fileOnBridge, bookCopy)
                ResultChecks.throwOnFailure(DiskCache.loadEntry(bookCopy, book.bookPath))
            } finally {
                // Runs even when the move or write-back fails.
                pages.prefetch()
            }
        } finally {
            if (bridge.exists(fileOnBridge)) {
                bridge.delete(fileOnBridge, false)
            }
        }
    }.isSuccess

}
