// Part of the Compose UI stand-in (Compose UI is not served): a colour as the app keeps it, an ARGB
// value in a long, with its alpha changed by copy.
package androidx.compose.ui.graphics

data class Color(val argb: Long) {
    fun copy(alpha: Float): Color = Color((argb and 0xffffffL) or ((alpha.coerceIn(0f, 1f) * 255).toLong() shl 24))
}
