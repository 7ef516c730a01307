/*
 * Serves three slider callbacks from one class, all acting on the shared SliderState2 and chosen
 * by kind. Kind 0 takes a new Float value and returns whether it changed anything. Kind 1 records
 * the measured track size, and any other kind ends a gesture.
 */
package unnamed;

import kotlin.Unit;

public final class RangeSliderHandler implements Callback1 {

    public final SliderState2 state;
    public final byte kind;

    public RangeSliderHandler(SliderState2 sliderState, byte b) {
        this.kind = b;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SliderState2 sliderState = this.state;
        switch (kind) {
            case 0:
                float fFloatValue = ((Float) obj).floatValue();
                FloatRange range = sliderState.valueRange;
                float progress = sliderState.valueState.getValue();
                // The input is clamped into valueRange first. With a range of 0 to 10, an input of
                // 12 becomes 10, and if the value is already 10, nothing is called and false is
                // returned.
                float fL = MathUtils.coerceIn(fFloatValue, range.start, range.end);
                boolean z = true;
                if (fL != progress) {
                    if (fL != sliderState.valueState.getValue()) {
                        // When a listener is present it receives the value instead of the state
                        // being set directly. onValueChangeFinished runs either way.
                        Callback1 callback1 = sliderState.onValueChange;
                        if (callback1 != null) {
                            callback1.invoke(Float.valueOf(fL));
                        } else {
                            sliderState.setValue(fL);
                        }
                    }
                    Producer producer = sliderState.onValueChangeFinished;
                    if (producer != null) {
                        producer.invoke();
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                // Width sits in the high 32 bits and height in the low 32: a packed value of (300
                // << 32) | 40 gives width 300 and height 40.
                long j = ((PackedSize) obj).packedValue;
                sliderState.trackWidth.setValue((int) (j >> 32));
                sliderState.trackHeight.setValue((int) (j & 4294967295L));
                break;
            default:
                PackedOffset offset = (PackedOffset) obj;
                // The offset is ignored, and the delta is reset to 0 before the gesture-end action
                // runs.
                sliderState.updateDelta(0.0f);
                sliderState.gestureEndAction.invoke();
                break;
        }
        return unit;
    }
}
