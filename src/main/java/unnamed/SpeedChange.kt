package unnamed

// Sets the engine's speech rate (kind 0) or pitch (kind 1).
class SpeedChange(private val engine: SpeechEngine, private val value: Float, private val kind: Byte) : Runnable {
    override fun run() {
        val tts = engine.tts ?: return
        if (kind.toInt() == 0) tts.setSpeechRate(value) else tts.setPitch(value)
    }
}
