// Part of the Compose UI stand-in (Compose UI is not served): the screen density that converts
// pixels to Dp, from the app's display metrics.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

class Density(val density: Float) {
    fun Int.toDp(): Dp = Dp(this / density)
}

val LocalDensity = staticCompositionLocalOf { Density(android.content.res.Resources.getSystem().displayMetrics.density) }
