// What the PDF page view (ComposeUtils3.PdfPageView) reads from its PdfViewModel besides the page:
// the positions the reader jumped between, the active search hit and the pages' labels.
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A position on a page: its index and a point in fractions of the page. */
class PageMarker(@JvmField val page: Int, @JvmField val x: Float, @JvmField val y: Float)

/**
 * The positions the reader jumped between: the current one, the earlier ones (entries) and the
 * histories branched off it (children, the last one the latest).
 */
class EditHistory {
    @JvmField var current: PageMarker? = null
    @JvmField val entries: MutableList<PageMarker> = ArrayList()
    @JvmField val children: MutableList<EditHistory> = ArrayList()

    /** The earlier positions on the page. */
    fun entriesForPage(page: Int): List<PageMarker> = entries.filter { it.page == page }
}

/** A search hit: its page and its rectangles there (fractions of the page). */
class SearchMatch(@JvmField val page: Int, @JvmField val rects: List<PageRect>)

/** The labels the document gives its pages (a page without one has none). */
class PageLabels {
    private val labels = ConcurrentHashMap<Int, String>()

    fun labelFor(page: Int): String? = labels[page]

    fun put(page: Int, label: String?) {
        if (label == null) labels.remove(page) else labels[page] = label
    }
}
