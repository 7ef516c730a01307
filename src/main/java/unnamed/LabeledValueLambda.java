/*
 * Keeps a string, an int, a colour and a callback, and replays ColorPalettes.LabeledValueBox with
 * them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.LabeledValueBox: recomposes it with the same arguments. */
public final class LabeledValueLambda implements Function2 {
    private final String str;
    private final int i;
    private final long color;
    private final Callback1 callback1;
    /**
     * i2 holds the change flags of the captured call. invoke sets its lowest bit before
     * NodeUpdater.updateChangedFlags, so 0 becomes 1.
     */
    private final int i2;

    public LabeledValueLambda(String str, int i, long color, Callback1 callback1, int i2) {
        this.str = str;
        this.i = i;
        this.color = color;
        this.callback1 = callback1;
        this.i2 = i2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.LabeledValueBox(this.str, this.i, this.color, this.callback1, (Composer) composer, NodeUpdater.updateChangedFlags(this.i2 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
