/*
 * Captures the alpha and flags of one WebUtils.BindViewAlpha call and calls it again with the
 * composer it is invoked with.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.BindViewAlpha. */
public final class AlphaLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final float alpha;

    public AlphaLambda(int changed, float alpha) {
        this.changed = changed;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The captured flags go in with their lowest bit set.
        WebUtils.BindViewAlpha(alpha, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
