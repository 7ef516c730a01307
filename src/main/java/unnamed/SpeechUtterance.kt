package unnamed

import android.os.Bundle
import android.speech.tts.TextToSpeech

// Speaks one piece of text under its utterance key; flush drops what the engine still has queued.
class SpeechUtterance(
    private val engine: SpeechEngine,
    private val text: String,
    private val flush: Boolean,
    private val params: Bundle,
    private val key: String,
) : Runnable {
    override fun run() {
        val tts = engine.tts ?: return
        tts.speak(text, if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, params, key)
    }
}
