// Stand-in: the host of a zoom gesture's animations (renamed Compose code that AnimationStepLambda runs): its scale and
// offset animatables, the offset it shows and whether it is animating; an animatable as that code calls it, with its
// continuation first (animation-core is not served here: a snap sets the value, and nothing runs to stop).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

class HostAnimatable<T>(initial: T) {
    val state = mutableStateOf(initial)

    /** Animatable.snapTo: the value is target at once. */
    fun snapTo(completion: Continuation<*>, target: T): Any? {
        state.value = target
        return Unit
    }

    /** Animatable.stop: no animation runs in the stand-in, so there is none to stop. */
    fun stop(completion: Continuation<*>): Any? = Unit
}

class AnimationHost {
    val scaleAnimation = HostAnimatable(1.0f)
    val offsetAnimation = HostAnimatable(v53(0L))
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)
    private val offset = mutableLongStateOf(0L)

    /** The offset shown (packed x and y). */
    fun setOffset(value: Long) {
        offset.longValue = value
    }
}
