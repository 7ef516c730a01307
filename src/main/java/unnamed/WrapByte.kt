package unnamed

/**
 * A book's sort keys, chosen by kind, for the books of one family name (DispatchCollector kind 2):
 * kind 25 the author and kind 26 the title, in any letter case, the order that BookListQuery's
 * last-name sort breaks ties with (b.AUTHOR, then b.TITLE, COLLATE NOCASE).
 */
class WrapByte(private val kind: Byte) : (Book) -> Comparable<*>? {
    override fun invoke(book: Book): Comparable<*>? = when (kind.toInt()) {
        25 -> book.author?.lowercase()
        26 -> book.title?.lowercase()
        else -> throw IllegalStateException("no sort key of kind $kind")
    }
}
