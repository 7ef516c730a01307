package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After the reader was sent to another page (kind 1: a jump, kind 2: a page turn), reads on from
// the new page while speaking.
class ItemTask(private val reader: ReaderState, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // the reader needs a moment to lay out the new page
        delay(300L)
        if (TtsController.isSpeaking() && TtsController.reader === reader) {
            TtsController.loadAndSpeak(reader, false)
        }
    }
}
