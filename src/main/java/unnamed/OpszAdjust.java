package unnamed;

/**
 * The font panel's optical size buttons (0 is automatic): kind 0 lowers value by step, and below
 * the axis minimum goes back to automatic; kind 1 raises it by step up to the axis maximum, and
 * from automatic starts at the minimum.
 */
public final class OpszAdjust implements Producer {
    public final byte kind;
    public final ReaderState state;
    public final int value;
    public final Axis axis;
    public final int step;

    public OpszAdjust(ReaderState state, int value, Axis axis, int step, byte kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.axis = axis;
        this.step = step;
    }

    @Override
    public Object invoke() {
        int next;
        if (kind == 0) {
            next = value == 0 || value - step < axis.min ? 0 : value - step;
        } else {
            next = value == 0 ? axis.min : Math.min(value + step, axis.max);
        }
        state.setOpticalSize(next);
        return kotlin.Unit.INSTANCE;
    }
}
