package unnamed

/** A block of lines of a page (paragraph, table row, figure, ...), with its indent, break, list-item and level flags. */
class Block(
    @JvmField val segments: List<TextLine>,
    @JvmField val type: BlockType,
    @JvmField val indented: Boolean,
    @JvmField val breakBefore: Boolean,
    @JvmField val listItem: Boolean,
    @JvmField val level: Int,
) {
    val lines: List<TextLine> get() = segments
}
