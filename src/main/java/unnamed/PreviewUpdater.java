/*
 * Stores the six arguments and the changed flags of a ColorPalettes.ShowPreviewPanel call; invoke
 * makes that call again with the given composer and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ShowPreviewPanel: recomposes it with the same arguments. */
public final class PreviewUpdater implements Function2 {
    private final Painter painter;
    private final BoundsRect boundsRect;
    private final BoundsRect boundsRect2;
    private final boolean editing;
    private final Modifier modifier2;
    private final Callback1 callback1;
    private final int changed;

    public PreviewUpdater(Painter painter, BoundsRect boundsRect, BoundsRect boundsRect2, boolean editing, Modifier modifier2, Callback1 callback1, int changed) {
        this.painter = painter;
        this.boundsRect = boundsRect;
        this.boundsRect2 = boundsRect2;
        this.editing = editing;
        this.modifier2 = modifier2;
        this.callback1 = callback1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on: stored flags 2 become 3 before NodeUpdater.updateChangedFlags.
        ColorPalettes.ShowPreviewPanel(this.painter, this.boundsRect, this.boundsRect2, this.editing, this.modifier2, this.callback1, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
