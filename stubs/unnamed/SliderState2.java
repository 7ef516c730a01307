// Stand-in: Material3's SliderState (renamed; Material3 is not served) as RangeSliderHandler drives it: the value within
// its range (reported to onValueChange when one is set), the track's measured size, the drag's pending delta and the
// action that ends a gesture.
package unnamed;

public final class SliderState2 {
    public final FloatRange valueRange;
    public final ProgressView valueState;
    public Callback1 onValueChange;
    public Producer onValueChangeFinished;
    public final IndexHolder trackWidth = new IndexHolder(0);
    public final IndexHolder trackHeight = new IndexHolder(0);
    public float pendingDelta;
    public final Producer gestureEndAction = () -> {
        Producer finished = onValueChangeFinished;
        return finished != null ? finished.invoke() : kotlin.Unit.INSTANCE;
    };

    public SliderState2(float value, FloatRange valueRange) {
        this.valueRange = valueRange;
        this.valueState = new ProgressView(value);
    }

    public void setValue(float value) {
        valueState.setValue(Math.max(valueRange.start, Math.min(valueRange.end, value)));
    }

    public void updateDelta(float delta) {
        pendingDelta = delta;
    }
}
