// Stand-in: Compose animation-core's decay animation (animation-core is not served here). A decay
// slows the velocity by exp(-friction * t) until it is below the stop velocity; the UI stand-in has
// no frames, so the state steps through 16 ms of its own clock at a time and the decay ends at once.
package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.exp

/** How a fling slows down: friction per second, and the velocity (per second) where it stops. */
class DecayAnimationSpec<T>(val friction: Float = 4.2f, val stopVelocity: Float = 0.1f)

/** A value with its velocity, which an animation moves on. */
class AnimationState(initialValue: Float, initialVelocity: Float) {
    var value: Float = initialValue
    var velocity: Float = initialVelocity
}

/** What an animation's block sees each step: the value and velocity so far, and a way to stop. */
class AnimationScope(val value: Float, val velocity: Float) {
    internal var cancelled = false

    fun cancelAnimation() {
        cancelled = true
    }
}

suspend fun AnimationState.animateDecay(
    spec: DecayAnimationSpec<Float>,
    sequentialAnimation: Boolean = false,
    block: AnimationScope.() -> Unit = {},
) {
    val start = value
    val startVelocity = velocity
    var seconds = 0f
    while (abs(velocity) >= spec.stopVelocity) {
        seconds += 0.016f
        val fade = exp(-spec.friction * seconds)
        value = start + startVelocity / spec.friction * (1f - fade)
        velocity = startVelocity * fade
        val scope = AnimationScope(value, velocity)
        scope.block()
        if (scope.cancelled) return
    }
}
