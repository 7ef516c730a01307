/*
 * Holds every argument of one ColorPalettes.InfoCard call, plus the changed and defaults masks
 * that came with it. When invoked with a composer, it calls InfoCard again with those same values,
 * and it ignores the second invoke argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.InfoCard: recomposes it with the same arguments. */
public final class InfoCardUpdate implements Function2 {
    private final String inputValue;
    private final Callback1 onValueChange;
    private final int imeAction;
    private final String placeholder;
    private final DrawableResource imageVector;
    private final long tint;
    private final FocusRequester focusRequester2;
    private final Producer onSubmit;
    /**
     * The changed and defaults masks of the original call, kept as given so that each rerun starts
     * from the same bits.
     */
    private final int changed;
    private final int defaults;

    public InfoCardUpdate(String inputValue, Callback1 onValueChange, int imeAction, String placeholder, DrawableResource imageVector, long tint, FocusRequester focusRequester2, Producer onSubmit, int changed, int defaults) {
        this.inputValue = inputValue;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
        this.placeholder = placeholder;
        this.imageVector = imageVector;
        this.tint = tint;
        this.focusRequester2 = focusRequester2;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed mask is ORed with 1 and passed through
        // NodeUpdater.updateChangedFlags, while defaults is passed through unchanged.
        ColorPalettes.InfoCard(this.inputValue, this.onValueChange, this.imeAction, this.placeholder, this.imageVector, this.tint, this.focusRequester2, this.onSubmit, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
