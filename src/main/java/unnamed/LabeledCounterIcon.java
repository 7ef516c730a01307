package unnamed;

/** A labelled counter's decrease (kind 0) or increase (kind 1) button: the value one step down or up goes to the callback. */
public final class LabeledCounterIcon implements Producer {
    public final byte kind;
    private final int value;
    private final int step;
    private final Callback1 onChange;

    public LabeledCounterIcon(byte kind, int value, int step, Callback1 onChange) {
        this.kind = kind;
        this.value = value;
        this.step = step;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        onChange.invoke(kind == 0 ? value - step : value + step);
        return kotlin.Unit.INSTANCE;
    }
}
