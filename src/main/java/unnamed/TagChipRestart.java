/*
 * Holds every argument of one ComposeListRenderer.drawTagChip call and, when invoked with a
 * composer, draws the tag chip again with them. The stored flags come from the first call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.drawTagChip (the tag chip) with the same arguments. */
public final class TagChipRestart implements Function2 {
    private final String text;
    private final int count;
    private final float highlightWeight;
    private final Producer onLongClick;
    private final DrawableResource icon;
    private final long iconTint;
    private final Modifier modifier;
    private final Producer content;
    /**
     * The changed and defaults flag words of the first call, kept for the rerun; defaults goes
     * back unchanged.
     */
    private final int changed;
    private final int defaults;

    public TagChipRestart(String text, int count, float highlightWeight, Producer onLongClick, DrawableResource icon, long iconTint, Modifier modifier, Producer content, int changed, int defaults) {
        this.text = text;
        this.count = count;
        this.highlightWeight = highlightWeight;
        this.onLongClick = onLongClick;
        this.icon = icon;
        this.iconTint = iconTint;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored. The saved changed flags get their lowest bit set
        // before NodeUpdater.updateChangedFlags, and the draw returns Unit.
        ComposeListRenderer.drawTagChip(text, count, highlightWeight, onLongClick, icon, iconTint, modifier, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
