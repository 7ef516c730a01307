/*
 * Repeats a UiUtils.SelfTestPanel call with the dismiss callback and changed bits it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts UiUtils.SelfTestPanel (kind 24) with the same arguments. */
public final class SelfTestRestarter implements Function2 {
    private final Function0 onDismiss;
    private final int changed;

    public SelfTestRestarter(Function0 onDismiss, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument handed in is ignored; the stored bits get bit 0 set, so for example
        // 2 becomes updateChangedFlags(3).
        UiUtils.SelfTestPanel(onDismiss, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
