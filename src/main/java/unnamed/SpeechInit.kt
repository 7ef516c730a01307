package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/**
 * Creates the engine's TextToSpeech, bound to the named engine package (null for the system
 * default). Once it is initialised, the utterance listener is attached and onReady learns the
 * engines and voices; a failed init leaves the engine not ready.
 */
class SpeechInit(
    private val engine: SpeechEngine,
    private val requested: String?,
    private val onReady: VisualProfile,
    private val callbacks: UtteranceProgressListener,
    private val kind: Byte,
) : Runnable {
    override fun run() {
        var created: TextToSpeech? = null
        created = TextToSpeech(engine.context, { status ->
            val tts = created
            if (status == TextToSpeech.SUCCESS && tts != null && engine.tts === tts) {
                tts.setOnUtteranceProgressListener(callbacks)
                onReady.run()
            }
        }, requested)
        engine.tts = created
    }
}
