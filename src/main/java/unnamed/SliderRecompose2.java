/*
 * Captures every argument of one WoodSlider call, its changed and defaults masks too, so the
 * composer can rerun that exact call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.WoodSlider. */
public final class SliderRecompose2 implements Function2 {
    public final float value;
    public final Callback1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final FloatRange range;
    public final Producer onChangeFinished;
    public final RangeHolder state;
    public final ImageSource interactionSource;
    /**
     * The caller's changed mask; invoke sets its lowest bit and passes it through
     * updateChangedFlags before the rerun.
     */
    public final int changed;
    /**
     * Passed back as is; unlike changed, it gets no bit set.
     */
    public final int defaults;

    public SliderRecompose2(float value, Callback1 onChange, Modifier modifier, boolean enabled, FloatRange range, Producer onChangeFinished, RangeHolder state, ImageSource interactionSource, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.range = range;
        this.onChangeFinished = onChangeFinished;
        this.state = state;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is the one handed to invoke; the stored fields fill every other parameter
        // in WoodSlider's order.
        AppComposables.WoodSlider(this.value, this.onChange, this.modifier, this.enabled, this.range, this.onChangeFinished, this.state, this.interactionSource, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
