/*
 * Keeps every argument of one drawTagChipWithWeight call so the same call can be made again later.
 * invoke passes the stored values back unchanged with the composer it receives, and it ignores its
 * own changed argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.drawTagChipWithWeight (the selectable tag chip) with the same arguments. */
public final class WeightedTagChipRestart implements Function2 {
    private final String text;
    private final int count;
    private final boolean isSelected;
    private final Producer onLongClick;
    private final DrawableResource icon;
    private final long iconTint;
    private final Modifier modifier;
    private final Producer content;
    /**
     * changed and defaults are the bit masks of the first call, passed along with the other
     * values.
     */
    private final int changed;
    private final int defaults;

    public WeightedTagChipRestart(String text, int count, boolean isSelected, Producer onLongClick, DrawableResource icon, long iconTint, Modifier modifier, Producer content, int changed, int defaults) {
        this.text = text;
        this.count = count;
        this.isSelected = isSelected;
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
        // Sets the lowest bit of the stored flags before NodeUpdater.updateChangedFlags rewrites
        // them for the repeat call; defaults goes through exactly as stored, so each repeat call
        // gets the same masks.
        ComposeListRenderer.drawTagChipWithWeight(text, count, isSelected, onLongClick, icon, iconTint, modifier, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
