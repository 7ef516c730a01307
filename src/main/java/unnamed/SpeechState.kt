package unnamed

/** Whether the app is playing sound: read aloud speaking, or the music player playing. */
object SpeechState {
    @JvmStatic
    fun isPlaying(): Boolean = TtsController.isSpeaking() || MusicPlayer.isPlaying()
}
