/*
 * Draws the slider track: a full-width box 6.0 high, shaped as a pill by switchTrack, faded to
 * half alpha when disabled.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** WoodSlider's track (kind 0): the switch's track look across the slider's width, dimmed when disabled. */
public final class SliderLambda2 implements Function3 {
    public final byte kind;
    public final RangeHolder state;
    public final boolean enabled;

    public SliderLambda2(byte kind, RangeHolder state, boolean enabled) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object sliderState, Object composer, Object changed) {
        Modifier track = RectFactory.height(RectFactory.fillMaxWidth(Modifier.b, 1.0F), 6.0F);
        // Only the modifier changes with enabled; the false flag and the pill shape stay fixed, so
        // a disabled track differs solely by alpha 0.5.
        BoxLayout.Box(AppComposables.switchTrack(this.enabled ? track : track.with("alpha", 0.5F), false, DpValue.pill()), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
