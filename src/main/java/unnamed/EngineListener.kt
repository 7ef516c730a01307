package unnamed

import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.launch

/**
 * Hands the engine's utterance callbacks to the controller on its scope. Keys are "s<index>" for
 * the last piece of a segment and "p<index>" for the others; only an "s" completion ends a
 * segment.
 */
class EngineListener(private val kind: Byte) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {
        TtsController.scope.launch { TtsController.segmentSpoken = true }
    }

    override fun onDone(utteranceId: String) {
        TtsController.scope.launch {
            TtsController.pendingMutex.lock()
            try {
                TtsController.pendingSet.remove(utteranceId)
            } finally {
                TtsController.pendingMutex.unlock()
            }
            val index = utteranceId.substring(1).toIntOrNull()
            if (utteranceId.startsWith("s") && index != null) {
                TtsController.onUtteranceDone(index)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String) {
        TtsController.scope.launch { TtsController.onUtteranceError(utteranceId) }
    }

    override fun onError(utteranceId: String, errorCode: Int) {
        TtsController.scope.launch { TtsController.onUtteranceError(utteranceId) }
    }
}
