/*
 * A recomposition callback that calls LabelComposables.ShowLabel again with the painter,
 * description, modifier and tint captured when it was built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of LabelComposables.ShowLabel: composes the label again with the same arguments. */
public final class ShowLabelRestart implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;

    public ShowLabelRestart(Painter painter, String contentDescription, Modifier modifier, long tint, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field. this.changed is the captured flag value,
        // and its lowest bit is set before the value is passed on.
        LabelComposables.ShowLabel(this.painter, this.contentDescription, this.modifier, this.tint, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
