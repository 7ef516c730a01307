/*
 * Keeps the title, text, click handler and flags of one TitleWithSubtitle call and replays them on
 * the composer that invoke receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.TitleWithSubtitle with the same arguments (kind 1). */
public final class TitleWithSubtitleUpdate implements Function2 {
    private final String title;
    private final String text;
    private final Producer onClick;
    private final int changed;
    /**
     * Stored but never read, because invoke always replays the same composable.
     */
    private final byte kind;

    public TitleWithSubtitleUpdate(String title, String text, Producer onClick, int changed, byte kind) {
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The second invoke argument is ignored, and the flags come from the stored changed with
        // bit 0 set: for example, 0 becomes 1.
        ColorPaletteKt.TitleWithSubtitle(title, text, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
