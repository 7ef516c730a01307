package unnamed

import android.speech.tts.TextToSpeech

// Queues a pause of the given length under its utterance key.
class SpeechTask(
    private val engine: SpeechEngine,
    private val durationMs: Long,
    private val flush: Boolean,
    private val key: String,
) : Runnable {
    override fun run() {
        val tts = engine.tts ?: return
        tts.playSilentUtterance(durationMs, if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, key)
    }
}
