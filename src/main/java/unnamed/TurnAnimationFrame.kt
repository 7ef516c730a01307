package unnamed

/**
 * One frame of a page turn's settling animation (ZoomGestureState.animateOffset): the first frame
 * fixes the start time, each frame moves the turned corner from [from] towards [to] by the time
 * passed over [duration] ms, kept within reach of the page's corners when [insideMargins].
 */
class TurnAnimationFrame(
    private val startTime: LongHolder,
    private val progress: FloatHolder,
    private val duration: Float,
    private val programmatic: Boolean,
    private val state: ZoomGestureState,
    private val from: Long,
    private val to: Long,
    private val insideMargins: Boolean,
    private val rect: FloatRect,
    private val anchorY: Float,
    private val corner: Long,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (startTime.value < 0L) startTime.value = frameTimeNanos
        val elapsed = (frameTimeNanos - startTime.value) / 1_000_000f
        progress.value = MathUtils.clamp(if (duration > 0f) elapsed / duration else 1f, 0f, 1f)
        val t = progress.value
        // Eased out; a programmatic turn eases in and out.
        val eased = if (programmatic) t * t * (3f - 2f * t) else 1f - (1f - t) * (1f - t)
        val x = lerp(x(from), x(to), eased)
        // The corner's height bends towards anchorY halfway through the turn.
        val straightY = lerp(y(from), y(to), eased)
        val y = straightY + (anchorY - straightY) * 4f * eased * (1f - eased) * 0.25f
        var point = pack(x, y)
        if (insideMargins) point = ZoomGestureState.nearestBoundsOffset(point, corner, rect)
        state.setCurrentOffset(point)
    }

    private fun lerp(a: Float, b: Float, t: Float) = a + (b - a) * t
    private fun x(p: Long) = java.lang.Float.intBitsToFloat((p shr 32).toInt())
    private fun y(p: Long) = java.lang.Float.intBitsToFloat((p and 0xFFFFFFFFL).toInt())
    private fun pack(x: Float, y: Float) =
        java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

/**
 * One frame of a page turn that follows the finger (ZoomGestureState.animateTransition): the turned
 * corner goes to the gesture's focal point, kept within reach of the page's corners; the first and
 * last frame times are kept.
 */
class DragTrackingFrame(
    private val trackingStart: LongHolder,
    private val state: ZoomGestureState,
    private val currentPoint: LongHolder,
    private val startPoint: Long,
    private val rect: FloatRect,
    private val cornerPoint: Long,
    private val trackingLast: LongHolder,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (trackingStart.value < 0L) {
            trackingStart.value = frameTimeNanos
            currentPoint.value = startPoint
        }
        trackingLast.value = frameTimeNanos
        val point = ZoomGestureState.nearestBoundsOffset(state.focalPoint, cornerPoint, rect)
        currentPoint.value = point
        state.setCurrentOffset(point)
    }
}
