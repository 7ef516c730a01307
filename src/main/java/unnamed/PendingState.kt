package unnamed

/**
 * A page's failure that waits to be shown (PdfViewModel.pendingFailure, also seen as rm0): the page it is on, and the
 * annotations and text highlights it concerns, which that page outlines until the failure is let go.
 */
class PendingState(
    @JvmField val index: Int,
    @JvmField val items: ArrayList<BookItem>,
    @JvmField val highlights: ArrayList<PendingHighlight>,
) : rm0 {
    /** A lasso's selection (LassoSelection): the annotations and notes its rectangle hit on the page. */
    constructor(index: Int, items: List<BookItem>, notes: List<PendingHighlight>) : this(index, ArrayList(items), ArrayList(notes))
}

/** A text highlight of a pending failure, or a note of the page: its rect on the page. */
class PendingHighlight(@JvmField val range: PageRect) {
    /** Where the note lies (its rect under the page gesture's name). */
    val bounds: PageRect get() = range
}
