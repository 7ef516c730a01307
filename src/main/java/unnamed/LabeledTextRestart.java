/*
 * Stores a title, a value, an optional hint and a click callback, together with the flag words. On
 * each invoke it re-runs TtsSettingsUiKt.drawLabeledText with them and the composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.drawLabeledText (the labelled text row) with the same arguments (kind tells which return path made it). */
public final class LabeledTextRestart implements Function2 {
    private final String title;
    private final String value;
    private final String hint;
    private final Producer onClick;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public LabeledTextRestart(String title, String value, String hint, Producer onClick, int changed, int defaults, byte kind) {
        this.title = title;
        this.value = value;
        this.hint = hint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed gets bit 0 set (8 becomes 9) and goes through NodeUpdater.updateChangedFlags;
        // defaults passes unchanged.
        TtsSettingsUiKt.drawLabeledText(title, value, hint, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
