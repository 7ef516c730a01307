/*
 * A recomposition callback that calls FormatListKt.ContentSurface again with the enabled flag and
 * producer it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 1: restarts FormatListKt.ContentSurface (the DjVu renderer sheet) with the same arguments. */
public final class SheetRestartLambda implements Function2 {
    private final boolean enabled;
    private final Producer producer;
    private final int changed;
    private final byte kind;

    public SheetRestartLambda(boolean enabled, Producer producer, int changed, byte kind) {
        this.enabled = enabled;
        this.producer = producer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is ignored. The flags come from the captured value with its
        // lowest bit set, which is how Compose restart lambdas force the call.
        FormatListKt.ContentSurface(enabled, producer, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
