package unnamed;

/** Stand-in: material's Slider under one of the app's renamed names, shown as a "slider" node with its value (see SliderImpl). */
public final class Slider {
    private Slider() {
    }

    public static void slider(float value, Callback1 onValueChange, Modifier modifier, boolean enabled, IntRangeValue range, Object steps,
            SliderPalette colors, Object interactionSource, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "slider", String.valueOf(value), (modifier == null ? Modifier.b : modifier).with("valueChange", onValueChange), null);
    }
}
