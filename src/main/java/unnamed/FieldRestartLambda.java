/*
 * Recomposes ColorPalettes.drawFilterField with the view model, modifier and end padding captured
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.drawFilterField: recomposes it with the same arguments. */
public final class FieldRestartLambda implements Function2 {
    private final ReaderViewModel viewModel;
    private final Modifier modifier;
    private final float endPadding;
    private final int changed;

    public FieldRestartLambda(ReaderViewModel viewModel, Modifier modifier, float endPadding, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.endPadding = endPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed shadows the field, so the field is read through
        // this.changed; bit 0 is set before it goes through NodeUpdater.updateChangedFlags.
        ColorPalettes.drawFilterField(this.viewModel, this.modifier, this.endPadding, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
