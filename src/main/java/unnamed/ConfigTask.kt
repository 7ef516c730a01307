package unnamed

// Kind 1 releases a replaced engine: stops it and shuts its TextToSpeech down.
class ConfigTask(private val engine: SpeechEngine, private val kind: Byte) : Runnable {
    override fun run() {
        val tts = engine.tts ?: return
        engine.tts = null
        runCatching {
            tts.stop()
            tts.shutdown()
        }
    }
}
