/*
 * Holds the arguments of one ColorPicker.ColorPickerArea call, so that invoking it with a composer
 * composes that area again with the same values; the kind byte is accepted but not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPicker.ColorPickerArea (kind 5) with the same arguments. */
public final class AreaRestart implements Function2 {
    private final float[] hsv;
    private final Modifier modifier;
    private final Callback1 onPick;
    private final int changed;

    public AreaRestart(float[] hsv, Modifier modifier, Callback1 onPick, int changed, byte kind) {
        this.hsv = hsv;
        this.modifier = modifier;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Sets the lowest bit of the saved changed flags before NodeUpdater.updateChangedFlags;
        // the changedFlags argument passed to invoke is not used.
        ColorPicker.ColorPickerArea(hsv, modifier, onPick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
