/*
 * Keeps ThemePreview's click action and changed flags, so that invoking it calls ThemePreview
 * again with the current composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.ThemePreview with the same click (kind 22). */
public final class ThemePreviewUpdate implements Function2 {
    private final Producer onClick;
    private final int changed;
    private final byte kind;

    public ThemePreviewUpdate(Producer onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored flags, with bit 0 set, go through NodeUpdater.updateChangedFlags to form the
        // new call's flags.
        ColorPaletteKt.ThemePreview(onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
