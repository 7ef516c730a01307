/*
 * Keeps the five arguments of one ColorPickerSection call so a later invoke with a composer draws
 * the section again from them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ColorPickerSection: recomposes it with the same arguments (kind 16). */
public final class ColorPickerLambda2 implements Function2 {
    private final String str;
    private final int i;
    private final ArrayList arrayList;
    private final Callback1 callback1;
    private final int i2;

    public ColorPickerLambda2(String str, int i, ArrayList arrayList, Callback1 callback1, int i2, byte kind) {
        this.str = str;
        this.i = i;
        this.arrayList = arrayList;
        this.callback1 = callback1;
        this.i2 = i2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // str, i, arrayList and callback1 go back in their stored order, and i2 ORed with 1 goes
        // through updateChangedFlags as the changed mask.
        ColorPalettes.ColorPickerSection(this.str, this.i, this.arrayList, this.callback1, (Composer) composer, NodeUpdater.updateChangedFlags(this.i2 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
