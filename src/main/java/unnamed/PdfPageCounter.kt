/*
 * Counts search matches page by page in a PDF, scanning at most 300 pages and stopping after 15
 * seconds, and reports the totals as success text; a path without the "pdf" extension fails at
 * once.
 */
package unnamed

import kotlin.time.TimeSource

class PdfPageCounter(
    private val document: CachedPageTextExtractor,
    private val pageSource: PageSource,
) {
    suspend fun run(): Any {
        if (!document.path().getExtension().equals("pdf")) {
            return CheckOutcome.failure("not a PDF")
        }

        val pageCount: Int = minOf(pageSource.pageCount, 300)
        val start = TimeSource.Monotonic.markNow()
        var page: Int = 0
        var pagesWithMatch: Int = 0
        var matchCount: Int = 0
        var suffix: String = ""
        while (page < pageCount) {
            // Stop scanning once 15 seconds have passed
            if (start.elapsedNow().inWholeMilliseconds >= 15_000L) {
                suffix = " (first 15 s of $pageCount)"
                break
            }

            val found: Int = pageSource.findOnPage(page).size
            matchCount += found

            if (found > 0) {
                ++pagesWithMatch
            }
            page++
        }

        // The page variable equals the number of pages scanned, so a cut-off run reads, for
        // example, "12 on 3 of 40 pages (first 15 s of 300)".
        return CheckOutcome.success("$matchCount on $pagesWithMatch of $page pages$suffix")
    }
}
