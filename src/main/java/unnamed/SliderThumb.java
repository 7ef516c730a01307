/*
 * Draws the slider's thumb by composing Knob on the composer passed to invoke, with a changed mask
 * of 0 rather than a saved one, so each call draws the same round knob.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** WoodSlider's thumb: the round knob. */
public final class SliderThumb implements Function3 {
    public final ImageSource interactionSource;
    public final RangeHolder state;
    public final boolean enabled;

    public SliderThumb(ImageSource interactionSource, RangeHolder state, boolean enabled) {
        this.interactionSource = interactionSource;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object sliderState, Object composer, Object changed) {
        AppComposables.Knob(0, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
