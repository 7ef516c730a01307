/*
 * Turns audio focus changes into FocusManager state updates. When a PlayerControl is attached, it
 * also posts message 33 to that player's handler. The message's arg1 is 0 for a transient loss, -1
 * for a permanent loss and 1 for a gain. A loss that allows ducking only changes the state. A
 * permanent loss also releases focus, and any other code is logged as a warning.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener2 implements AudioManager.OnAudioFocusChangeListener {
    public final FocusManager manager;

    public AudioFocusListener2(FocusManager adapter) {
        this.manager = adapter;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        FocusManager manager = this.manager;
        // Fails here with NullPointerException if the listener was built with a null manager.
        manager.getClass();

        // -3 and -2 are the platform's two transient-loss codes, with and without ducking allowed.
        // Only -2 notifies the player and then sets state 3, while -3 just sets state 4.
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange == -2) {
                PlayerControl playerScope = manager.playerControl;
                if (playerScope != null) {
                    Handler targetHandler = playerScope.handlerWrapper.handler;
                    PooledMessage pending = MessagePool.obtain();
                    pending.message = targetHandler.obtainMessage(33, 0, 0);
                    pending.sendToTarget();
                }
                manager.setFocusState(3);
                return;
            }
            manager.setFocusState(4);
        } else if (focusChange == -1) {
            PlayerControl playerScope = manager.playerControl;
            if (playerScope != null) {
                Handler targetHandler = playerScope.handlerWrapper.handler;
                PooledMessage pending = MessagePool.obtain();
                // The player is told about the permanent loss before focus is released and the
                // state becomes 1.
                pending.message = targetHandler.obtainMessage(33, -1, 0);
                pending.sendToTarget();
            }
            manager.releaseFocus();
            manager.setFocusState(1);
        } else if (focusChange == 1) {
            // On gain the state becomes 2 before the player is notified, the reverse of the order
            // used for losses.
            manager.setFocusState(2);
            PlayerControl playerScope = manager.playerControl;
            if (playerScope != null) {
                Handler targetHandler = playerScope.handlerWrapper.handler;
                PooledMessage pending = MessagePool.obtain();
                pending.message = targetHandler.obtainMessage(33, 1, 0);
                pending.sendToTarget();
            }
        } else {
            int length = String.valueOf(focusChange).length();
            // The prefix is 27 characters, so the builder is sized for the prefix plus the digits
            // of the code; code 5 gives capacity 28.
            StringBuilder errorMsg = new StringBuilder(length + 27);
            LogHelper.appendAndWarn(errorMsg, "Unknown focus change type: ", focusChange, "AudioFocusManager");
        }
    }
}
