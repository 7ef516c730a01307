/*
 * Waits for TtsController's engine, makes this text the only source of its segments, then starts
 * speaking from segment 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Speaks a text on its own, sentence by sentence, once the engine is ready.
class TextSpeakTask(private val text: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var attempts = 0
        // Checks every 100 ms, up to 300 times, so the wait lasts about 30 seconds at most.
        while (!TtsController.isEngineReady() && attempts < 300) {
            attempts++
            delay(100L)
        }
        // If the engine is still not ready after the wait, the task returns without speaking.
        if (!TtsController.isEngineReady()) return
        TtsController.splitIntoSegments(listOf(text), 0, 0, -1, emptyList(), null)
        TtsController.segmentIndices = TtsController.paragraphIndices
        TtsController.setIsSpeaking(true)
        TtsController.clearPendingUtterances()
        TtsController.speakFromIndex(0)
    }
}
