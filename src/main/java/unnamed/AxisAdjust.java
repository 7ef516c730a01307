package unnamed;

/**
 * The font panel's step buttons of a variable font's axis: kinds 0/1 lower and raise the weight by
 * 100, 2/3 the width by 5 (percent), 4/5 the slant by 1 (degree). value is the shown (clamped)
 * setting the step starts from; the result stays inside the axis range.
 */
public final class AxisAdjust implements Producer {
    public final byte kind;
    public final ReaderState state;
    public final Axis axis;
    public final int value;

    public AxisAdjust(ReaderState state, Axis axis, int value, byte kind) {
        this.kind = kind;
        this.state = state;
        this.axis = axis;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setFontWeight(MathUtils.clamp(value - 100, axis.min, axis.max));
                break;
            case 1:
                state.setFontWeight(MathUtils.clamp(value + 100, axis.min, axis.max));
                break;
            case 2:
                state.setFontWidth(MathUtils.clamp(value - 5, axis.min, axis.max));
                break;
            case 3:
                state.setFontWidth(MathUtils.clamp(value + 5, axis.min, axis.max));
                break;
            case 4:
                state.setFontSlant(MathUtils.clamp(value - 1, axis.min, axis.max));
                break;
            default:
                state.setFontSlant(MathUtils.clamp(value + 1, axis.min, axis.max));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
