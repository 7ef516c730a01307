package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Set;

/** Switches the engine's TextToSpeech to the voice of the given name (run on the engine's queue); an unknown name changes nothing. */
public final class SpeakVoiceTask implements Runnable {
    private final SpeechEngine engine;
    private final String voiceName;
    private final byte kind;

    public SpeakVoiceTask(SpeechEngine engine, String voiceName, byte kind) {
        this.engine = engine;
        this.voiceName = voiceName;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextToSpeech tts = engine.tts;
        Set<Voice> voices = tts == null ? null : tts.getVoices();
        if (voices == null) {
            return;
        }
        for (Voice voice : voices) {
            if (voice.getName().equals(voiceName)) {
                tts.setVoice(voice);
                return;
            }
        }
    }
}
