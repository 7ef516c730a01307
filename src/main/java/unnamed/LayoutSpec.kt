package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A node's pointer input (CoroutineTask2's pointer kinds): the node's scope and the handler that runs in it. */
class LayoutSpec(val pointerHandler: PointerInputEventHandler, scope: PointerInputScope) : PointerInputScope by scope, MeasuredNode {
    /** The node's size in pixels (width in the high, height in the low 32 bits). */
    @JvmField var size: Long = 0L
}
