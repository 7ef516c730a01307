package unnamed

/** A word of a reflowed line: columns [start, end) of its source line, and the space before it (-1 none set, -2 a forced split). */
class Word(@JvmField val line: TextLine, @JvmField val start: Int, @JvmField val end: Int, @JvmField val gap: Int) {
    fun width(): Int = end - start
}
