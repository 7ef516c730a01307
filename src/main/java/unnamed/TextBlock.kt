package unnamed

// One text block (chapter) of a book as read aloud ahead of the page: index, paragraphs, their
// anchors and the block's share of the book.
class TextBlock(
    @JvmField val index: Int,
    @JvmField val paragraphs: List<String>,
    @JvmField val anchors: List<String>,
    @JvmField val progressRange: Pair<Float, Float>?,
)
