// Stand-in: Compose UI's pointer input scopes (Compose UI is not served; the node tree sends no
// pointer events): the scope of a pointerInput block and the scope that awaits its events.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

interface AwaitPointerEventScope {
    /** The node's size in pixels. */
    val size: IntSize

    /** Pixels per dp. */
    val density: Float

    fun Dp.toPx(): Float = value * density

    /** The next pointer event. */
    suspend fun awaitPointerEvent(): Any?

    /** The next pointer event, read in [pass]. */
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent
}

interface PointerInputScope {
    /** Runs the block where it can await this node's pointer events. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
