/*
 * Captures all the arguments of one ThemedSurface call so that the call can be replayed on a new
 * composer: the arrangements, the alignment, the row and line limits, the content and both
 * bitmasks. invoke passes them back in the same order. Only changed is adjusted, and defaults goes
 * through untouched.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtils3.ThemedSurface with the same arguments. */
public final class ThemedSurfaceUpdater implements Function2 {
    private final Modifier2 modifier;
    private final HorizontalArrangement horizontalArrangement;
    private final VerticalArrangement verticalArrangement;
    private final VerticalAlignment alignment;
    private final int maxItemsInRow;
    private final int maxLines;
    private final ComposableContent2 content;
    /**
     * The changed bitmask of the original call, which gets bit 0 set before each replay.
     */
    private final int changed;
    /**
     * The default-argument mask of the original call, passed back as it is so that the same
     * parameters fall back to their defaults again.
     */
    private final int defaults;

    public ThemedSurfaceUpdater(Modifier2 modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement,
            VerticalAlignment alignment, int maxItemsInRow, int maxLines, ComposableContent2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxItemsInRow = maxItemsInRow;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is not used, and the flags come from the stored changed
        // instead: for example, changed = 0 becomes 1 before NodeUpdater.updateChangedFlags.
        ComposeUtils3.ThemedSurface(modifier, horizontalArrangement, verticalArrangement, alignment, maxItemsInRow, maxLines, content,
                (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
