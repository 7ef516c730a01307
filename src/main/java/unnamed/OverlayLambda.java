/*
 * Keeps the arguments of one WebUtils.ShowOverlay call so that a composer can repeat it with the
 * same show, darkMode, barBackground and defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.ShowOverlay. */
public final class OverlayLambda implements Function2<Object, Object, Object> {
    public final boolean show;
    public final boolean darkMode;
    public final ds0 barBackground;
    public final int changed;
    public final int defaults;

    public OverlayLambda(boolean show, boolean darkMode, ds0 barBackground, int changed, int defaults) {
        this.show = show;
        this.darkMode = darkMode;
        this.barBackground = barBackground;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored changed flags get their lowest bit set through
        // NodeUpdater.updateChangedFlags, while defaults passes through unchanged.
        WebUtils.ShowOverlay(show, darkMode, barBackground, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
