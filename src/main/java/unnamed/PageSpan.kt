package unnamed

/** The characters from start to end (both included) of the selection's anchor page, taken step by step. */
class PageSpan(@JvmField val start: Int, @JvmField val end: Int, @JvmField val step: Int)
