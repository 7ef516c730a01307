package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;

/**
 * Kind 10: lists the voices of the current engine into TtsController.voices: the voice's language
 * with its id, the language tag as detail, whether it is installed and whether it needs the network.
 * Nothing is listed while the engine is not ready.
 */
public final class VoiceLoadEffect implements SuspendFunction2 {
    public final byte kind;

    public VoiceLoadEffect(int arity, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TtsController.INSTANCE.ensureEngine(null);
        SpeechEngine engine = TtsController.INSTANCE.getEngine();
        TextToSpeech tts = engine != null ? engine.tts : null;
        Set<Voice> found = tts != null ? tts.getVoices() : null;
        if (found == null) {
            return Unit.INSTANCE;
        }
        ArrayList voices = new ArrayList();
        for (Voice voice : found) {
            boolean installed = !voice.getFeatures().contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED);
            String name = voice.getLocale().getDisplayName() + " (" + voice.getName() + ")";
            voices.add(new VoiceEntry(voice.getName(), name, voice.getLocale().toLanguageTag(), installed, voice.isNetworkConnectionRequired()));
        }
        TtsController.voices.setValue(voices);
        return Unit.INSTANCE;
    }
}
