/*
 * Handles losses of audio focus, codes -1 and -2 from AudioManager. With a MusicService it pauses
 * MusicPlayer if it is playing, and otherwise it invokes the callback stored in AudioPlayback.
 */
package unnamed;

import android.media.AudioManager;

import com.obvivan.media.MusicService;

import kotlin.jvm.functions.Function0;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MusicService service;

    /**
     * The no-argument form leaves service null, so focus loss goes to the AudioPlayback callback.
     */
    public AudioFocusListener() {
        this(null);
    }

    // Given the music service, a focus loss pauses the music instead of reading aloud.
    public AudioFocusListener(MusicService service) {
        this.service = service;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Focus gains and the duckable loss code -3 are ignored.
        if (focusChange == -2 || focusChange == -1) {
            if (service != null) {
                if (MusicPlayer.isPlaying()) MusicPlayer.pause();
                return;
            }
            Function0<?> switchProvider = AudioPlayback.callback;
            // With no callback set, a focus loss does nothing.
            if (switchProvider != null) {
                switchProvider.invoke();
            }
        }
    }
}
