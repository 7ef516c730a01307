package unnamed

/**
 * Where the reader stands in a list of sections: [boundaries] are the positions the sections
 * start at (ascending), [current] the position now (SuspendTask kind 0 scrolls the list to the
 * section that holds it and follows the list back).
 */
class TimelineIndex(@JvmField val boundaries: List<Int>, @JvmField var current: Int)
