/*
 * Keeps the content, dismiss action and flags of one ActionButtonBar call so the composer can
 * repeat that call unchanged when its scope recomposes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ActionButtonBar: recomposes it with the same arguments. */
public final class ProxyLambda implements Function2 {
    private final Callback1 content;
    private final Producer onDismiss;
    private final int changed;

    public ProxyLambda(Callback1 content, Producer onDismiss, int changed) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Arguments go in ActionButtonBar's own order, flags first and composer last, with the
        // lowest flag bit set before updateChangedFlags.
        ColorPalettes.ActionButtonBar(NodeUpdater.updateChangedFlags(this.changed | 1), this.onDismiss, this.content, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
