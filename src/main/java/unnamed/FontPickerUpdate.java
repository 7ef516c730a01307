/*
 * Keeps one ColorPalettes.FontFamilyPicker call's arguments and flags so invoke can redraw the
 * picker with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.FontFamilyPicker: recomposes it with the same arguments (kind 0). */
public final class FontPickerUpdate implements Function2 {
    private final FontInfo initialFont;
    private final Callback1 onFontSelected;
    private final Callback1 resetCallback;
    private final Producer onDismiss;
    private final int changed;
    private final int changed1;

    public FontPickerUpdate(FontInfo initialFont, Callback1 onFontSelected, Callback1 resetCallback, Producer onDismiss, int changed, int changed1, byte kind) {
        this.initialFont = initialFont;
        this.onFontSelected = onFontSelected;
        this.resetCallback = resetCallback;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first flag word gets bit 0 and passes through NodeUpdater.updateChangedFlags;
        // changed1 goes on as stored, and the second invoke argument is not used.
        ColorPalettes.FontFamilyPicker(this.initialFont, this.onFontSelected, this.resetCallback, this.onDismiss, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
