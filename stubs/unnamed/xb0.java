package unnamed;

/**
 * Stand-in: Compose UI drawing modifiers under one of the app's renamed names, recorded on the chain:
 * E blur (radius in dp), x shadow (elevation, shape; mask 2 drops the elevation), F border, z alpha
 * over a shape; a, Compose UI's LocalInspectionMode (false: the app is not in a preview); l, Material 3's
 * TextButton (a clickable node of its content).
 */
public final class xb0 {
    private xb0() {
    }

    public static Modifier E(int radius, Modifier modifier, boolean clip) {
        return (modifier == null ? Modifier.b : modifier).with("blur", radius);
    }

    public static Modifier x(Modifier modifier, Object shape, float elevation, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("shadow", shape);
    }

    public static Modifier F(Modifier modifier, Object border) {
        return (modifier == null ? Modifier.b : modifier).with("border", border);
    }

    public static Modifier z(Modifier modifier, Object shape, float alpha) {
        return (modifier == null ? Modifier.b : modifier).with("alpha", alpha);
    }

    public static final bu1 a = new bu1((Producer) () -> Boolean.FALSE, (byte) 0);

    /** TextButton(onClick, modifier, enabled, content); bit 2 of defaults: enabled, which then is true. */
    public static void l(Producer onClick, Modifier modifier, boolean enabled, Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        UiKit.node(composer, "layout", null, on ? UiKit.clickable(modifier, onClick) : modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> Fn.call(content, i76.a, c, 0));
    }

    /** The high-contrast frame of an icon (a hairline border around it). */
    public static Modifier t(Modifier modifier) {
        return (modifier == null ? Modifier.b : modifier).with("border", iz7.g);
    }

    /** The colour of a header's action label (the primary colour of the light scheme). */
    public static long p() {
        return 0xFF6750A4L << 32;
    }

    /** Aligns an element to the end of its row. */
    public static Modifier q(Modifier modifier) {
        return (modifier == null ? Modifier.b : modifier).with("align", "end");
    }

    /** Material 3's Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, ...) under this renamed name: a "slider" node with its value. */
    public static void o(float value, Callback1 onValueChange, Modifier modifier, boolean enabled, Object range, Object steps,
            Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "slider", String.valueOf(value), (modifier == null ? Modifier.b : modifier).with("valueChange", onValueChange), null);
    }
}
