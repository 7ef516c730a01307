package unnamed;

/** A labelled counter's slider change: the slider's value, rounded to a multiple of the step, goes to the counter's callback. */
public final class LabeledCounterContent implements Callback1 {
    private final Callback1 onChange;
    private final int step;
    public final byte kind;

    public LabeledCounterContent(Callback1 onChange, int step, byte kind) {
        this.onChange = onChange;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int stepSize = step <= 0 ? 1 : step;
        onChange.invoke(Math.round(((Number) value).floatValue() / stepSize) * stepSize);
        return kotlin.Unit.INSTANCE;
    }
}
