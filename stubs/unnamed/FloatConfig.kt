// Stand-in: a renamed holder of a fling's decay (Compose's fling behavior); FloatAnimator reads it.
package unnamed

import androidx.compose.animation.core.DecayAnimationSpec

interface FloatConfig {
    val decay: DecayAnimationSpec<Float>
}
