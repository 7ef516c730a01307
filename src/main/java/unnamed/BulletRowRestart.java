/*
 * Holds the arguments of one Badge.bulletRow call so that a composer can run it again; invoke
 * passes text, checked state, colour and callback unchanged, and sets the lowest bit of the saved
 * change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.bulletRow with the same arguments. */
public final class BulletRowRestart implements Function2 {
    private final String text;
    private final boolean checked;
    private final long textColor;
    private final Callback1 onCheckedChange;
    /**
     * The change flags of the first call; invoke uses these, not the value it is given.
     */
    private final int changed;
    /**
     * Handed back untouched, so the restarted call sees the same defaults as the first one.
     */
    private final int defaultMask;

    public BulletRowRestart(String text, boolean checked, long textColor, Callback1 onCheckedChange, int changed, int defaultMask) {
        this.text = text;
        this.checked = checked;
        this.textColor = textColor;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Setting bit 1 with changed | 1 keeps every other saved flag.
        Badge.bulletRow(text, checked, textColor, onCheckedChange, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
