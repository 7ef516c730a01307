package unnamed

/**
 * A text selection with its parts: the text, the page range it covers (a PDF page's words; null in
 * the reflowable engine), that range's word rects, its position label (the engine's cfi), whether
 * it may be edited as a note, and the parts on further pages.
 */
class NoteSource(
    note: String?,
    span: TextRange?,
    spans: Any?,
    label: String? = null,
    @JvmField val editable: Boolean = false,
    @JvmField val more: List<NoteSource> = emptyList(),
) : ReaderSelection(note ?: "", label) {
    @JvmField val range: TextRange? = span
    @JvmField val items: Any? = spans
    val label: String? get() = cfi
    val flag: Boolean get() = editable

    /** The Java call form: mask names the parameters left at their defaults (here only the further parts). */
    constructor(note: String?, span: TextRange?, spans: Any?, label: String?, editable: Boolean, mask: Int) :
        this(note, span, spans, label, editable)
}
