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

    // The engine's voices (cleared when another engine starts or packages change) and the receiver
    // of package changes, registered once.
    @JvmField
    var voices: List<Any?> = emptyList()

    @JvmField
    var registered = false

    @JvmField
    val receiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: android.content.Intent) {
            voices = emptyList()
        }
    }

    /** The voices the engine offers (kept in voices), or null when it can't tell. */
    fun voices(tts: TextToSpeech): List<Any?>? =
        runCatching { tts.voices?.toList() }.getOrNull()?.also { voices = it }

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun stop() {
        tts?.stop()
    }
}
