/*
 * Captures a header's title, click handler and changed flags. Invoking it with a composer draws
 * the header again, passing the stored flags with their lowest bit set through updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.ruledHeader with the same arguments. */
public final class RuledHeaderRestart implements Function2 {
    private final String title;
    private final Producer onClick;
    private final int changed;

    public RuledHeaderRestart(String title, Producer onClick, int changed, byte kind) {
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Badge.ruledHeader(title, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
