package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A node's pointer input (CoroutineTask2's pointer kinds): the node's scope and the handler that runs in it. */
class LayoutSpec(val pointerHandler: PointerInputEventHandler, scope: PointerInputScope) : PointerInputScope by scope
