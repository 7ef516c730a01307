/*
 * Lets the composer run Badge.dimmedColor's group again, with the four arguments and flags
 * captured when it was first composed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.dimmedColor with the same arguments. */
public final class le5 implements Function2 {
    private final boolean visible;
    private final float offset;
    private final Producer onDismiss;
    private final ComposableLambda content;
    private final int changed;

    public le5(boolean visible, float offset, Producer onDismiss, ComposableLambda content, int changed, byte kind) {
        this.visible = visible;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Bit 0 is or-ed into the captured flags before NodeUpdater.updateChangedFlags adjusts
        // them, and the call's own changedNow plays no part.
        Badge.dimmedColor(visible, offset, onDismiss, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
