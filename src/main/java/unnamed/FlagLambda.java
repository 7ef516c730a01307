/*
 * A composable restart lambda in two roles, picked by kind: kind 0 draws a menu chip's leading
 * icon for the enabled flag, and any other kind calls WebUtils.BindViewFlag again with enabled and
 * the stored change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.BindViewFlag; kind 0 (a menu chip's leading icon) shows the active or inactive icon. */
public final class FlagLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final int changed;
    public final byte kind;

    /**
     * The restart form: kind -1 always takes the BindViewFlag branch.
     */
    public FlagLambda(boolean enabled, int changed) {
        this.enabled = enabled;
        this.changed = changed;
        this.kind = -1;
    }

    /**
     * The icon form: changed stays 0, since only the restart branch reads it.
     */
    public FlagLambda(byte kind, boolean enabled) {
        this.enabled = enabled;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        if (kind == 0) {
            // enabled picks activeIcon, else inactiveIcon; the holder is read on each call and its
            // key names the image.
            DrawableResource icon = (DrawableResource) (enabled ? IconSet.activeIcon : IconSet.inactiveIcon).getValue();
            UiKit.image((Composer) composer, icon.key, null);
            return kotlin.Unit.INSTANCE;
        }
        WebUtils.BindViewFlag(enabled, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
