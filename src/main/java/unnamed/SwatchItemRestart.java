/*
 * Captures every argument of one ColorSwatchItem call, including its defaults mask, so the
 * composer can rerun it. The flags passed to invoke are ignored in favour of the saved ones.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts ColorPicker.ColorSwatchItem with the same arguments. */
public final class SwatchItemRestart implements Function2 {
    private final String title;
    private final long color;
    private final Callback1 onColorChange;
    private final Producer onDismiss;
    private final Producer onExtra;
    private final List items;
    private final int index;
    private final Callback1 onIndexChange;
    private final int changed;
    /**
     * The defaults bitmask goes back unchanged, unlike changed, which gets bit 0 set.
     */
    private final int defaults;

    public SwatchItemRestart(String title, long color, Callback1 onColorChange, Producer onDismiss, Producer onExtra,
            List items, int index, Callback1 onIndexChange, int changed, int defaults) {
        this.title = title;
        this.color = color;
        this.onColorChange = onColorChange;
        this.onDismiss = onDismiss;
        this.onExtra = onExtra;
        this.items = items;
        this.index = index;
        this.onIndexChange = onIndexChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The arguments return in the order they were captured. changed 8 becomes 9 before
        // NodeUpdater.updateChangedFlags.
        ColorPicker.ColorSwatchItem(title, color, onColorChange, onDismiss, onExtra, items, index, onIndexChange,
                (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
