package unnamed;

/** Part of the Compose UI stand-in: material's Slider, shown as a "slider" node with its value; onValueChange is kept on the node ("valueChange"). */
public final class SliderImpl {
    private SliderImpl() {
    }

    public static void Slider(float value, Callback1 onValueChange, Modifier modifier, boolean enabled, Producer onValueChangeFinished,
            RangeHolder state, ImageSource interactionSource, ComposableLambda thumb, ComposableLambda track, FloatRange range,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.node(composer, "slider", String.valueOf(value), (modifier == null ? Modifier.b : modifier).with("valueChange", onValueChange), null);
    }
}
