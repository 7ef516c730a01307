/*
 * Captures every argument of a ComposeListRenderer.renderItem call and repeats that call,
 * returning Unit, each time it is invoked with a Composer and an Integer. The Integer is only
 * null-checked, and the captured changed mask goes through AppUtils2.updateChangedFlags first.
 */
package unnamed;

import kotlin.Unit;

public final class WrapperInvoker2 implements SuspendFunction2 {

    public final String text;
    public final int number;
    public final boolean enabled;
    public final Producer onClick;
    public final ItemStyle style;
    public final long color;
    public final Modifier2 modifier;
    public final Producer onLongClick;
    public final int changed;
    public final byte defaults;

    public WrapperInvoker2(String str, int i, boolean z, Producer producer, ItemStyle itemStyle, long j, Modifier2 modifier2, Producer producer2, int i2, int i3) {
        this.text = str;
        this.number = i;
        this.enabled = z;
        this.onClick = producer;
        this.style = itemStyle;
        this.color = j;
        this.modifier = modifier2;
        this.onLongClick = producer2;
        this.changed = i2;
        this.defaults = (byte) i3;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        // The lowest bit of the captured mask is always set before conversion, whatever the caller
        // passed.
        int a = AppUtils2.updateChangedFlags(this.changed | 1);
        ComposeListRenderer.renderItem(this.text, this.number, this.enabled, this.onClick, this.style, this.color, this.modifier, this.onLongClick, composer2, a, this.defaults);
        return Unit.INSTANCE;
    }
}
