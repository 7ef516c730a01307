// Stand-in: Compose UI's pointer input scopes (Compose UI is not served; the node tree sends no
// pointer events): the scope of a pointerInput block and the scope that awaits its events.
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    /** The next pointer event. */
    suspend fun awaitPointerEvent(): Any?

    /** The next pointer event, read in [pass]. */
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent
}

interface PointerInputScope {
    /** Runs the block where it can await this node's pointer events. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
