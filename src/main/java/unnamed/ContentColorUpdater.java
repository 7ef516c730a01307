/*
 * Recomposes ComposeUtils3.ProvideContentColor from the captured color, content and flags, so the
 * composer can rerun that call on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtils3.ProvideContentColor with the same arguments. */
public final class ContentColorUpdater implements Function2 {
    private final long color;
    private final SuspendBlock content;
    private final int changed;
    private final byte kind;

    public ContentColorUpdater(long color, SuspendBlock content, int changed, byte kind) {
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags argument that the composer passes in is ignored. The stored flags, with bit 0
        // set, go through NodeUpdater.updateChangedFlags instead.
        ComposeUtils3.ProvideContentColor(color, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
