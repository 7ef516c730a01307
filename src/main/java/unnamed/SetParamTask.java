package unnamed;

import android.speech.tts.TextToSpeech;

/** Sets a speech parameter on the engine's TextToSpeech (run on the engine's queue): kind 0 the speech rate, kind 1 the pitch. */
public final class SetParamTask implements Runnable {
    private final SpeechEngine engine;
    private final float value;
    private final byte kind;

    public SetParamTask(SpeechEngine engine, float value, byte kind) {
        this.engine = engine;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextToSpeech tts = engine.tts;
        if (tts == null) {
            return;
        }
        if (kind == 0) {
            tts.setSpeechRate(value);
        } else {
            tts.setPitch(value);
        }
    }
}
