/*
 * Holds one showSettingsItem call's value, hint, modifier, callback and flags so that the composer
 * can rerun that call. invoke ignores its second argument and passes the saved flags, with the
 * lowest bit set, through NodeUpdater.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.showSettingsItem with the same arguments. */
public final class SettingsItemRestart implements Function2 {
    private final String value;
    private final String hint;
    private final Modifier modifier;
    private final Callback1 onValueChange;
    private final int changed;

    public SettingsItemRestart(String value, String hint, Modifier modifier, Callback1 onValueChange, int changed) {
        this.value = value;
        this.hint = hint;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        // Saved flags of 0 reach showSettingsItem as updateChangedFlags(1).
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TtsSettingsUiKt.showSettingsItem(value, hint, modifier, onValueChange, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
