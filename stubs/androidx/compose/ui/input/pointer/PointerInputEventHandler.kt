// Part of the Compose UI stand-in (Compose UI is not served): what handles a node's pointer input (the tree sends none).
package androidx.compose.ui.input.pointer

interface PointerInputEventHandler {
    /** Handles the node's pointer input in its scope; the stand-in's tree sends no events, so there is nothing to handle by default. */
    suspend operator fun PointerInputScope.invoke() {}
}
