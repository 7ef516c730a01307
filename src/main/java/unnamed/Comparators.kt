package unnamed

/**
 * The orders of a book's marks in the bookmarks list: kind 12 bookmarks in reading order, 13
 * bookmarks newest first, 14 annotations in reading order (page, then time), 15 annotations newest
 * first.
 */
class Comparators(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        12 -> (a as Bookmark2).position.compareTo((b as Bookmark2).position)
        13 -> (b as Bookmark2).created.compareTo((a as Bookmark2).created)
        14 -> compareValuesBy(a as BookItem, b as BookItem, { it.page }, { it.created })
        else -> (b as BookItem).created.compareTo((a as BookItem).created)
    }
}
