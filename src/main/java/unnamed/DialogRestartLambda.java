/*
 * Holds the view model, dismiss action and flags so ColorPalettes.drawContentsDialog can be run
 * again with a new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.drawContentsDialog: recomposes it with the same arguments (kind 2). */
public final class DialogRestartLambda implements Function2 {
    private final ReaderViewModel viewModel;
    private final Producer onDismiss;
    private final int changed;

    public DialogRestartLambda(ReaderViewModel viewModel, Producer onDismiss, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke's own parameter is also named changed, so this.changed is what reads the saved
        // flags. Bit 0 is set on them first, so 2 becomes 3.
        ColorPalettes.drawContentsDialog(this.viewModel, this.onDismiss, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
