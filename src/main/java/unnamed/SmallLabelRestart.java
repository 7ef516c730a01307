/*
 * Replays a Badge.smallLabel call on the composer it is given, with the saved modifier, text and
 * masks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.smallLabel with the same arguments. */
public final class SmallLabelRestart implements Function2 {
    private final int changed;
    private final int defaultMask;
    private final Modifier modifier;
    private final String text;

    public SmallLabelRestart(byte kind, int changed, int defaultMask, Modifier modifier, String text) {
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // smallLabel takes the masks and composer before the modifier and text; only the changed
        // mask gets its lowest bit set.
        Badge.smallLabel(NodeUpdater.updateChangedFlags(changed | 1), defaultMask, (Composer) composer, modifier, text);
        return kotlin.Unit.INSTANCE;
    }
}
