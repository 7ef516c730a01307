package unnamed

import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands a PixelCopy result on to the waiting coroutine: true when the copy succeeded. */
class PixelCopyListener(private val continuation: Continuation<Boolean>, kind: Byte) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        continuation.resume(copyResult == PixelCopy.SUCCESS)
    }
}
