package unnamed

/** A frame callback by kind; 21 only waits for the frame (BookTaskCoroutine's frame loop). */
class FrameAction(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
