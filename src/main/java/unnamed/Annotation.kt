package unnamed

/**
 * A mark drawn in the reader page: a highlight/underline/strike (value is its cfi range) or a
 * position imported from the other reader (value "librera:..."), at position ten-thousandths of
 * the book.
 */
data class Annotation(
    @JvmField val id: Long,
    @JvmField val type: String,
    @JvmField val value: String,
    @JvmField val color: Int,
    @JvmField val position: Int,
    @JvmField val text: String,
)
