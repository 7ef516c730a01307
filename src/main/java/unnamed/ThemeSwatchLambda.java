/*
 * Holds every argument of one ThemeSwatchItem call so that the item can be drawn again on a later
 * composer. invoke hands the arguments back unchanged and ignores the changed argument it is
 * given. The only value it derives is the new flags from i.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ThemeSwatchItem: recomposes it with the same arguments. */
public final class ThemeSwatchLambda implements Function2 {
    private final ReaderTheme swatch;
    private final boolean selected;
    private final Modifier modifier;
    private final Producer producer;
    private final Producer producer2;
    private final Producer producer3;
    private final Callback1 callback;
    private final Producer producer4;
    /**
     * The changed bitmask of the original call, used only to derive the flags of the replayed
     * call.
     */
    private final int i;

    public ThemeSwatchLambda(ReaderTheme swatch, boolean selected, Modifier modifier, Producer producer, Producer producer2, Producer producer3, Callback1 callback, Producer producer4, int i) {
        this.swatch = swatch;
        this.selected = selected;
        this.modifier = modifier;
        this.producer = producer;
        this.producer2 = producer2;
        this.producer3 = producer3;
        this.callback = callback;
        this.producer4 = producer4;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // i | 1 sets bit 0 before NodeUpdater.updateChangedFlags converts the flags: for example,
        // i = 6 becomes 7 first.
        ColorPalettes.ThemeSwatchItem(this.swatch, this.selected, this.modifier, this.producer, this.producer2, this.producer3, this.callback, this.producer4, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
