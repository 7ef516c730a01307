package unnamed

/** A run of words that reflows as one piece; splitIndex is where the words of a joined line begin (-1 none), carried the hyphen piece taken from the line before. */
class Segment2(@JvmField val words: List<Word>, @JvmField val splitIndex: Int, @JvmField val carried: Word?)
