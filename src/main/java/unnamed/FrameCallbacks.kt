/*
 * Runs a frame-driven animation through two callbacks that share one ScopeRef. The first-frame
 * callback builds the AnimationScope, using that frame's time as the start time, and stores it in
 * the ref. Each later frame reads the scope back from the ref. Both pass it, with the frame time,
 * duration scale, animation, state and block, to ReaderUtils.doAnimationFrame, so the first
 * callback must run before any later one.
 */
package unnamed

/** The first frame of an animation without a start time: it starts the animation at that frame's time. */
class FirstFrameCallback(
    private val scopeRef: ScopeRef,
    private val initialValue: Any?,
    private val animation: FrameAnimation,
    private val initialVelocity: AnimVector,
    private val state: AnimationStateHolder,
    private val durationScale: Float,
    private val block: (AnimationScope) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // The same frameTimeNanos is passed twice, once as the start time and once as the latest
        // frame time.
        val scope = AnimationScope(
            initialValue, animation.typeConverter(), initialVelocity, frameTimeNanos, animation.targetValue(), frameTimeNanos,
            RunningStateCallback(state, 1.toByte())
        )
        scopeRef.value = scope
        ReaderUtils.doAnimationFrame(scope, frameTimeNanos, durationScale, animation, state, block)
    }
}

/** Each later frame of a running animation. */
class NextFrameCallback(
    private val scopeRef: ScopeRef,
    private val durationScale: Float,
    private val animation: FrameAnimation,
    private val state: AnimationStateHolder,
    private val block: (AnimationScope) -> Unit,
    private val kind: Byte,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // The cast fails if the first-frame callback has not yet filled scopeRef.
        ReaderUtils.doAnimationFrame(scopeRef.value as AnimationScope, frameTimeNanos, durationScale, animation, state, block)
    }
}
