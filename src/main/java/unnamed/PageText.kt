package unnamed

/**
 * The text of the page a reader shows: its paragraphs, the first and last paragraph on the page,
 * the offset into the first one, the text block it belongs to with the paragraphs' anchors, and
 * the block's share of the book as a (start, end) fraction.
 */
class PageText(
    @JvmField val startParagraph: Int,
    @JvmField val endParagraph: Int,
    @JvmField val paragraphs: List<String>,
    @JvmField val startOffset: Int = 0,
    @JvmField val pageSkip: Int = 0,
    @JvmField val chunkIndex: Int = -1,
    @JvmField val anchors: List<String> = emptyList(),
    @JvmField val progressRange: Pair<Float, Float>? = null,
)
