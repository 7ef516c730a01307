package unnamed

import kotlinx.coroutines.CoroutineScope

// Treats the given segment as spoken, so reading goes on after it (on the next page at the end).
class SegmentTask(private val index: Int, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TtsController.onUtteranceDone(index)
    }
}
