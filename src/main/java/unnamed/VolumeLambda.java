package unnamed;

import android.media.AudioManager;

/** The volume slider's change: the fraction of the music stream's range becomes its volume. */
public final class VolumeLambda implements Callback1 {
    public final int max;
    public final x15 current;
    public final AudioManager audio;

    public VolumeLambda(int max, x15 current, AudioManager audio) {
        this.max = max;
        this.current = current;
        this.audio = audio;
    }

    @Override
    public Object invoke(Object fraction) {
        int volume = Math.round(((Number) fraction).floatValue() * max);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        current.i(volume);
        return kotlin.Unit.INSTANCE;
    }
}
