/*
 * Composes the go-to-page dialog again with the reader state and producer captured for the call
 * being restarted.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.GoToPageDialog: recomposes it with the same arguments (kind 0). */
public final class GoToPageUpdate implements Function2 {
    private final ReaderState state;
    private final Producer producer;
    private final int changed;

    public GoToPageUpdate(ReaderState state, Producer producer, int changed, byte kind) {
        this.state = state;
        this.producer = producer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags captured at construction, with their lowest bit set, go through
        // updateChangedFlags. The changed argument passed in is not used.
        ColorPalettes.GoToPageDialog(this.state, this.producer, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
