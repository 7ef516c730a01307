package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * The init listener of a speech engine's TextToSpeech (DeferredAction3 kind 1): once it is ready and
 * still the engine's, the callbacks are attached and the engine package is told to onReady.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final SpeechEngine engine;
    public final Column speech;
    public final Callback1 onReady;
    public final String enginePackage;
    public final SpeechCallbacks callbacks;

    public SpeechInitListener(SpeechEngine engine, Column speech, Callback1 onReady, String enginePackage, SpeechCallbacks callbacks) {
        this.engine = engine;
        this.speech = speech;
        this.onReady = onReady;
        this.enginePackage = enginePackage;
        this.callbacks = callbacks;
    }

    @Override
    public void onInit(int status) {
        TextToSpeech tts = (TextToSpeech) speech.value;
        if (status == TextToSpeech.SUCCESS && tts != null && engine.tts == tts) {
            tts.setOnUtteranceProgressListener(callbacks);
            onReady.invoke(enginePackage);
        }
    }
}
