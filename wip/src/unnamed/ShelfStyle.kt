package unnamed

/**
 * How the library shelves are shown (the "display" settings store its index): a list, a compact
 * list, a grid, or the wooden bookshelf. LineSegmenter's enum of these names it Colors.
 */
enum class ShelfStyle {
    LIST, LIST_2, GRID, BOOKSHELF;

    companion object {
        @JvmField val companion: Companion = this

        /** Every style but BOOKSHELF, which the platform may not offer. */
        @JvmField val DEFAULTS: List<ShelfStyle> = listOf(LIST, LIST_2, GRID)

        /** The style stored under [index], or [fallback] when the index is out of range or names an unsupported style. */
        @JvmStatic
        fun fromIndex(index: Int, fallback: ShelfStyle): ShelfStyle = LineSegmenter.resolveOrDefault(index, fallback)
    }
}
