package unnamed

// What saving a PDF text selection as notes (SendEntriesCoroutine) reads: the selection's part on
// each page it spans, and the text a part's rectangles are stored as.

/**
 * A text selection's part on one page: where it is ([artifact], its anchor on the page; null when
 * nothing there is selected), its rectangles in fractions of the page ([refs]), its text ([owner])
 * and its parts on the pages after it ([linked]).
 */
class DocumentHolder(
    @JvmField val artifact: PageMarker?,
    @JvmField val refs: List<PageRect>,
    @JvmField val owner: String,
    @JvmField val linked: List<DocumentHolder>,
)

/** The page a selection part's row is stored on (PAGE). */
val PageMarker.fingerprint: Int get() = page

/** Kind 28: a rectangle as an annotation row keeps it, "left,top,right,bottom" (BookItem.getRegions reads it back). */
class SeparatorFunction(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(rect: Any?): Any? = (rect as PageRect).let { "${it.left},${it.top},${it.right},${it.bottom}" }
}
