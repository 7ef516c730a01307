// Stand-in: Compose UI's Velocity (Compose UI is not served here): a speed in pixels per second on each axis.
package androidx.compose.ui.unit

data class Velocity(val x: Float, val y: Float) {
    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
