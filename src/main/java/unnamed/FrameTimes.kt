package unnamed

/**
 * A frame callback that gives back the frame's time in nanoseconds (what a loop that paces
 * itself by frames reads); kind is the number its callers build it with.
 */
class TagHolder(@Suppress("unused") private val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos
}

/** The same frame-time callback under the name CoroutineTask2 uses. */
typealias FrameCallback = TagHolder
