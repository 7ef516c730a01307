package unnamed;

/** The colour dialog's result (kind 4): the picked colour becomes the current custom theme's tint or accent. */
public final class TargetLambdas implements Callback1 {
    private final ColorTarget target;

    public TargetLambdas(ColorTarget target, byte kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object color) {
        return new ThemeColorSetter(ThemeSettings.getCustomTheme(), target == ColorTarget.TINT ? (byte) 0 : (byte) 1).invoke(color);
    }
}
