package unnamed;

import android.speech.tts.UtteranceProgressListener;

/** The utterance events of a speech engine: each start, end or error is handed to the listener with the utterance id. */
public final class SpeechCallbacks extends UtteranceProgressListener {
    public final Callback1 onStart;
    public final Callback1 onDone;
    public final Callback1 onError;

    public SpeechCallbacks(Callback1 onStart, Callback1 onDone, Callback1 onError) {
        this.onStart = onStart;
        this.onDone = onDone;
        this.onError = onError;
    }

    @Override
    public void onStart(String utteranceId) {
        onStart.invoke(utteranceId);
    }

    @Override
    public void onDone(String utteranceId) {
        onDone.invoke(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        onError.invoke(utteranceId);
    }
}
