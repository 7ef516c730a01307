package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The read-aloud settings' text parts as (composer, changed) functions: kinds 15, 16, 17 and 20
 * restart showTtsHint, showPitchHint, showSubtitle and showTitle with the same text; kind 19 is a
 * text field's placeholder, the text in the label colour.
 */
public final class StringLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    public StringLambda(String text, byte kind) {
        this(text, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        switch (kind) {
            case 15:
                TtsSettingsUiKt.showTtsHint(text, composer, flags);
                break;
            case 16:
                TtsSettingsUiKt.showPitchHint(text, composer, flags);
                break;
            case 17:
                TtsSettingsUiKt.showSubtitle(text, composer, flags);
                break;
            case 20:
                TtsSettingsUiKt.showTitle(text, composer, flags);
                break;
            default:
                TextComposables.text(text, EmptyModifier.INSTANCE, ReaderPrefs.labelColor(), null, TextUnits.sp(15), null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
