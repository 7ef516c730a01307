// Stand-in: Compose animation-core's animateFloatAsState and spring (animation-core is not served
// here). The UI stand-in has no frames, so the state takes each new target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** How an animation moves toward its target (a spring's damping and stiffness). */
open class AnimationSpec<T>(val name: String)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): AnimationSpec<T> = AnimationSpec("spring")

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), label: String = "FloatAnimation"): State<Float> {
    val state = remember { mutableStateOf(targetValue) }
    state.value = targetValue
    return state
}
