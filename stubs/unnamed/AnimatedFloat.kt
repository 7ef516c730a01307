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
}
