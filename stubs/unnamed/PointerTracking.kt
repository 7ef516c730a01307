// Stand-in: the Compose pointer names StateFlowCollectJob uses under the app's renamed names: the press
// wait (awaitFirstDown with its defaults) and the tracked pointer it writes (id and position).
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitPress(): PointerInputChange = awaitFirstDown()

/** The pointer being tracked: its id (-1 when none is pressed) and its last position. */
class FlowTarget {
    var pointerId = PointerId(-1L)
    var position = Offset.Zero
}
