package unnamed

/** A mutable position shared by LineSegmenter's loops: the running value and an index (indent level). */
class Cursor2 {
    @JvmField var value: Int = 0
    @JvmField var index: Int = 0
}
