package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.BindViewFlag. */
public final class FlagLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final int changed;

    public FlagLambda(boolean enabled, int changed) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        WebUtils.BindViewFlag(enabled, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
