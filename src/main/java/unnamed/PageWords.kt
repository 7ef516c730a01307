package unnamed

/**
 * A page's text as the DjVu renderer gives it: the words joined by spaces and newlines, each char's
 * box (null for the separators) and the line each char is on.
 */
class PageWords(
    @JvmField val text: String,
    @JvmField val charRects: Array<BoundsRect?>,
    @JvmField val lineIndices: IntArray,
) {
    /** The page's words, as the renderer gave them (the text split at its separators). */
    val words: List<String> get() = text.split(' ', '\n').filter { it.isNotEmpty() }
}

/** The words of the last pages read, in access order; at most [capacity] pages are kept. */
class WordCache(loadFactor: Float, private val capacity: Int, accessOrder: Boolean) :
    LinkedHashMap<Int, PageWords>(capacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, PageWords>?): Boolean = size > capacity
}
