package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/**
 * The platform TextToSpeech that read aloud speaks through. Work on it is posted and runs in order
 * on the main thread; volume goes with each utterance.
 */
class SpeechEngine(@JvmField val context: Context) {
    @JvmField
    var tts: TextToSpeech? = null

    @JvmField
    var volume: Float = 1.0f

    @JvmField
    var listener: UtteranceProgressListener? = null

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun stop() {
        tts?.stop()
    }
}
