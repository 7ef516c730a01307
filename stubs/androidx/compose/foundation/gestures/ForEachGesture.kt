// Stand-in: Compose foundation's awaitEachGesture (not served): runs the block for each gesture, one
// after the other, until the coroutine is cancelled.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) {
        currentCoroutineContext().ensureActive()
        awaitPointerEventScope { block() }
    }
}
