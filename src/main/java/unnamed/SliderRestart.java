/*
 * Keeps a LabeledSlider call's label, value, range, callback and changed mask, and replays the
 * call on the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPicker.LabeledSlider with the same arguments. */
public final class SliderRestart implements Function2 {
    private final String label;
    private final float value;
    private final FloatRange range;
    private final Callback1 onValueChange;
    private final int changed;

    public SliderRestart(String label, float value, FloatRange range, Callback1 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The lowest bit of the saved changed mask is set before updateChangedFlags; LabeledSlider
        // takes no defaults mask.
        ColorPicker.LabeledSlider(label, value, range, onValueChange, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
