// Part of the Compose UI stand-in (Compose UI is not served): lengths in density-independent
// pixels (Dp) and text sizes in scaled pixels (TextUnit), as Kotlin screens write them (12.dp, 13.sp).
package androidx.compose.ui.unit

data class Dp(val value: Float) {
    operator fun plus(other: Dp) = Dp(value + other.value)
}

data class TextUnit(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Int.sp: TextUnit get() = TextUnit(toFloat())
