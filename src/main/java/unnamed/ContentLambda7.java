/*
 * Holds the arguments of one background-drawing call so that the call can be replayed. Invoking it
 * with a composer calls ComposeUtils2.drawAlphaBackground again with the stored modifier, alpha,
 * color and default bits.
 */
package unnamed;

import kotlin.Unit;

final
public class ContentLambda7 implements SuspendFunction2  {

    final public Modifier modifier;
    final public float alpha;
    final public long color;
    final public int changed;
    final public byte defaults;

    public ContentLambda7(Modifier modifier, float alpha, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.changed = changed;
        // Stored as a byte, so only the low eight bits of defaults are kept; they are widened back
        // to int when the call is replayed.
        this.defaults = (byte)defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored changed mask before it goes through
        // AppUtils2.updateChangedFlags, and the result is passed as the replayed call's flags.
        int flags = AppUtils2.updateChangedFlags(this.changed | 1);
        ComposeUtils2.drawAlphaBackground(modifier, alpha, color, composer, flags, (int)this.defaults);
        return Unit.INSTANCE;
    }
}
