// Stand-in: Compose foundation's press interactions (foundation is not served): a press, and the
// release or cancel that ends it; and a renamed clickable node (Cree) whose interactions go to its
// interaction source (Compose's MutableInteractionSource, here a shared flow).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

open class PressEvent

class ReleaseEvent(val press: PressEvent)

class CancelEvent(val press: PressEvent)

interface Cree {
    val interactionSink: MutableSharedFlow<Any>?
}
