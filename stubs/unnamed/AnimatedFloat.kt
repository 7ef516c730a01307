// Stand-in: Compose's Animatable of a Float (animation-core is not served here): a state the UI
// stand-in reads; an animation to a target ends at the target at once.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf

class AnimatedFloat(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    var value: Float
        get() = state.floatValue
        set(value) {
            state.floatValue = value
        }

    /** Moves the value to [target] at once. */
    suspend fun snapTo(target: Float) {
        value = target
    }

    /** Ends at [target] at once (no frame clock here); [block] sees that one frame. */
    suspend fun animateTo(target: Float, spec: AnimSpec? = null, block: ((AnimatedFloat) -> Unit)? = null) {
        value = target
        block?.invoke(this)
    }
}
