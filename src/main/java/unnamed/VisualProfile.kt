package unnamed

/**
 * Runs when the engine's TextToSpeech is ready: publishes its engines and voices, selects the
 * saved voice, applies speed, pitch and volume, and marks the controller's engine ready. An engine
 * that is no longer current is ignored.
 */
class VisualProfile(private val engine: SpeechEngine, private val kind: Byte) : Runnable {
    override fun run() {
        val tts = engine.tts ?: return
        if (TtsController.engine !== engine) return
        // The engine the controller asked for keeps its name; a blank request is the system default.
        val requested = TtsController.currentSource
        TtsController.currentSource = null
        TtsController.engineNameState.value = requested?.ifBlank { null } ?: runCatching { tts.defaultEngine }.getOrNull() ?: ""
        TtsController.enginesState.value = runCatching { tts.engines.map { RuleEntry(it.name, it.label) } }.getOrNull() ?: emptyList<Any>()
        val voices = runCatching { tts.voices?.toList() }.getOrNull().orEmpty().distinctBy { it.name }
        TtsController.voicesState.value = voices.map {
            VoiceEntry(it.name, it.name, it.locale.displayName,
                !it.features.contains(android.speech.tts.TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED), it.isNetworkConnectionRequired)
        }
        val saved = voices.firstOrNull { it.name == TtsController.voicePref.value }
        if (saved != null) {
            runCatching { tts.voice = saved }
        } else {
            TtsController.voicePref.value = runCatching { tts.voice?.name }.getOrNull() ?: ""
        }
        engine.post(SpeedChange(engine, TtsController.speedPref.floatValue, 0.toByte()))
        engine.post(SpeedChange(engine, TtsController.pitchPref.floatValue, 1.toByte()))
        engine.volume = TtsController.volumePref.floatValue
        TtsController.engineReadyState.value = true
    }
}
