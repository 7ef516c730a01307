/*
 * Replays one of two ColorPicker composables on a new composer, chosen by kind: 11 redraws the
 * colour panel, and any other kind redraws the section title with the stored title.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPicker's section title (kind 6) or the whole theme colour panel (kind 11). */
public final class TitleRestart implements Function2 {
    /**
     * Read only when kind is not 11.
     */
    private final String title;
    private final int changed;
    private final byte kind;

    public TitleRestart(String title, int changed, byte kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags are derived once for either branch, with bit 0 set: for example, changed = 2
        // becomes 3.
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        if (kind == 11) {
            ColorPicker.ColorPickerContent(flags, (Composer) composer);
        } else {
            ColorPicker.SectionTitle(title, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
