package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The read-aloud dialogs' callbacks: kind 13 keeps the voice search text ("ttsVoiceQuery"), kind 12 takes the edited
 * replacement rules and keeps them under "ttsRules", which TtsController reads at its start, in the form the first
 * commit's ResourceHelper.toJson writes for its parseRules.
 */
public final class SimpleCallback implements Callback1 {
    private final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) {
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            ((LinkedHashMap) editor.primary).put("ttsVoiceQuery", (String) value);
            editor.applyUpdate(null);
        } else {
            TtsController.INSTANCE.getRuleEntriesState().setValue((List) value);
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            ((LinkedHashMap) editor.primary).put("ttsRules", ResourceHelper.toJson((List) value));
            editor.applyUpdate(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
