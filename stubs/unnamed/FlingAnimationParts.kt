// Stand-in: Compose animation-core's AnimationState, specs and animateTo/animateDecay under the
// app's renamed names. The stand-in has no frames: an animation reaches its end value in one frame,
// which the frame block sees once. AnimSpec and DecaySpec are in FrameAnimations.kt.
package unnamed

typealias ScrollHandle = ScrollTarget
typealias AnimScope = AnimationFrame
typealias FloatCallback = ScrollCallback

/** AnimationState of a float: where it is and how fast it moves; value() is its velocity. */
class AnimState(@JvmField var position: Float, @JvmField var velocity: Float) {
    fun value(): Any = velocity
}

/** What a fling left unconsumed, with its final state. */
class FlingResult(@JvmField val remaining: Float, @JvmField val state: AnimState)

object AnimationAndIo {
    /** animateTo(target): one frame at the target; the state rests there. */
    @JvmStatic
    fun animateTo(state: AnimState, target: Float, spec: AnimSpec, sequential: Boolean, block: Callback1) =
        run(state, target, block)

    /** animateDecay: one frame where the decay comes to rest. */
    @JvmStatic
    fun animateDecay(state: AnimState, spec: DecaySpec, sequential: Boolean, block: Callback1) =
        run(state, spec.targetValue(state.position, state.velocity), block)

    private fun run(state: AnimState, end: Float, block: Callback1) {
        val frame = AnimationFrame(end)
        block.invoke(frame)
        state.position = end
        state.velocity = 0f
    }
}
