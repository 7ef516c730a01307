package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Pauses the music when the audio output becomes noisy (headphones unplugged).
class NoisyReceiver(private val kind: Byte) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY && MusicPlayer.isPlaying()) {
            MusicPlayer.pause()
        }
    }
}
