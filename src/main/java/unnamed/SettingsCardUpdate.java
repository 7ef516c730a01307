/*
 * Keeps every argument of one ColorPaletteKt.SettingsCard call so that the composer can run the
 * call again. invoke passes the saved arguments back unchanged, along with the saved flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.SettingsCard with the same arguments (kind 11). */
public final class SettingsCardUpdate implements Function2 {
    private final String title;
    private final String closeDescription;
    private final UiModifier modifier;
    private final Producer onClose;
    private final ContentSlot content;
    private final int changed;
    private final byte kind;

    public SettingsCardUpdate(String title, String closeDescription, UiModifier modifier, Producer onClose, ContentSlot content, int changed, byte kind) {
        this.title = title;
        this.closeDescription = closeDescription;
        this.modifier = modifier;
        this.onClose = onClose;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The second argument is ignored. changed | 1 sets the lowest bit of the saved flags
        // before NodeUpdater.updateChangedFlags adjusts them, so saved flags of 6 reach the card
        // as updateChangedFlags(7).
        ColorPaletteKt.SettingsCard(title, closeDescription, modifier, onClose, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
