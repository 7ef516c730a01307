/*
 * Stores the arguments of one Badge.labelValueRow call so the composer can run that call again
 * later. invoke passes the stored values back in their original order, together with the composer
 * it is given. The instance has no other state, so it can be invoked any number of times with the
 * same inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.labelValueRow with the same arguments. */
public final class LabelValueRowRestart implements Function2 {
    private final String label;
    private final String value;
    private final Producer onClick;
    private final Producer onLongClick;
    private final long valueColor;
    private final float indent;
    private final ComposableLambda icon;
    /**
     * These are the change flags of the original call. invoke sets their lowest bit before passing
     * them to NodeUpdater.updateChangedFlags, so a stored 4 goes in as 5.
     */
    private final int changed;
    /**
     * Unlike changed, this value is forwarded exactly as stored.
     */
    private final int defaultMask;

    public LabelValueRowRestart(String label, String value, Producer onClick, Producer onLongClick, long valueColor, float indent, ComposableLambda icon, int changed, int defaultMask) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.valueColor = valueColor;
        this.indent = indent;
        this.icon = icon;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Badge.labelValueRow(label, value, onClick, onLongClick, valueColor, indent, icon, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
