/*
 * Runs a decay fling from a starting velocity and hands each frame's change in value to the
 * listener's scrollBy. It returns the velocity left when the fling finishes or is stopped.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.math.abs

class FloatAnimator(
    private val velocity: Float,
    private val config: FloatConfig,
    private val listener: FloatListener
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        // Speeds of 1 or less skip the animation and are returned unchanged.
        if (abs(velocity) > 1.0f) {
            var result = velocity
            var lastValue = 0f
            val animState = AnimationState(0f, velocity)

            try {
                animState.animateDecay(config.decay) {
                    // lastValue starts at 0, the state's initial value, so each delta is the
                    // distance moved since the previous frame.
                    val delta = value - lastValue
                    val consumed = listener.scrollBy(delta)
                    lastValue = value
                    result = this.velocity
                    // Stop once the target no longer takes the whole step
                    if (abs(delta - consumed) > 0.5f) cancelAnimation()
                }
            } catch (e: CancellationException) {
                // On cancellation, the state's current velocity is reported instead of the last
                // one the frame callback recorded.
                result = animState.velocity
            }
            return result
        } else {
            return velocity
        }
    }
}
