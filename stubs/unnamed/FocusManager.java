// Stand-in: media3's AudioFocusManager (renamed FocusManager): the focus state that its focus listener
// (AudioFocusListener2) sets, the player it tells, and the release of the focus it holds.
package unnamed;

import android.media.AudioManager;

public final class FocusManager {
    /** 0 none, 1 no focus, 2 focus, 3 lost for a while, 4 ducked. */
    public int focusState;
    public PlayerControl playerControl;
    private final AudioManager audioManager;
    private final AudioFocusListener2 listener = new AudioFocusListener2(this);

    public FocusManager(AudioManager audioManager, PlayerControl playerControl) {
        this.audioManager = audioManager;
        this.playerControl = playerControl;
    }

    public void setFocusState(int state) {
        focusState = state;
    }

    /** Gives the focus back where it is held or was lost for a while. */
    public void releaseFocus() {
        if (focusState != 0 && focusState != 1) {
            audioManager.abandonAudioFocus(listener);
        }
    }
}
