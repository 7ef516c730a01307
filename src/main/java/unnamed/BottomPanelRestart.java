/*
 * Holds one call's arguments to Badge.bottomPanel so that composer can call it again with them;
 * each invoke repeats the call with the saved flags, the lowest bit set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.bottomPanel with the same arguments. */
public final class BottomPanelRestart implements Function2 {
    private final boolean visible;
    private final Producer onDismiss;
    private final ComposableLambda content;
    /**
     * The flags saved at the first call; the changedNow passed to invoke is ignored.
     */
    private final int changed;

    public BottomPanelRestart(boolean visible, Producer onDismiss, ComposableLambda content, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // changed | 1 sets only the lowest bit; every other bit of the saved flags is kept as it
        // was.
        Badge.bottomPanel(visible, onDismiss, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
