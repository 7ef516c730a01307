package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // -1 and -2 are the Android focus-loss codes, permanent and transient. Gains and ducking
        // are ignored.
        if (focusChange == -2 || focusChange == -1) {
            SwitchProvider switchProvider = AudioPlayback.callback;
            if (switchProvider != null) {
                switchProvider.invoke();
            }
        }
    }
}
