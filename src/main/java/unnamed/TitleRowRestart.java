/*
 * Keeps the icon, back handler, subtitle switch and both bitmasks of one Badge.titleRow call so
 * that the row can be redrawn with a later composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.titleRow with the same arguments. */
public final class TitleRowRestart implements Function2 {
    private final DrawableResource icon;
    private final Producer onBack;
    private final boolean showSubtitle;
    private final int changed;
    private final int defaultMask;

    public TitleRowRestart(DrawableResource icon, Producer onBack, boolean showSubtitle, int changed, int defaultMask) {
        this.icon = icon;
        this.onBack = onBack;
        this.showSubtitle = showSubtitle;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // titleRow takes the two flag ints first and showSubtitle last, which differs from the
        // constructor's order, so the arguments here must follow its signature. changed | 1 sets
        // bit 0 before the conversion: for example, 8 becomes 9.
        Badge.titleRow(NodeUpdater.updateChangedFlags(changed | 1), defaultMask, icon, onBack, (Composer) composer, showSubtitle);
        return kotlin.Unit.INSTANCE;
    }
}
