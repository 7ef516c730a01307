package unnamed;

/**
 * Stand-in for Compose foundation's background, border, clip and Button (renamed in the app, under
 * several names): each modifier adds an element to the chain (colours and shapes are recorded, not
 * drawn); Button emits a clickable node holding its content.
 */
public class BaseMap {
    protected BaseMap() {
    }

    /** The map base of a delegating map (its kind is not used): getMap is the map it delegates to. */
    protected BaseMap(byte kind) {
    }

    public Object getMap() {
        return null;
    }

    /** What a forwarding object hands its calls to (Guava's ForwardingObject.delegate; ScheduledFutureWrapper). */
    public Object getDelegate() {
        return null;
    }

    /** kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: block must be a function of that arity. */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** The Java class of a type token (kotlin's JvmClassMappingKt.getJavaClass). */
    public static Class<?> toJavaClass(TypeRef ref) {
        return ref.type;
    }

    private static Modifier m0(Modifier m) {
        return m == null ? Modifier.b : m;
    }

    public static Modifier background(Modifier m, long color, Object shape) { return m0(m).with("background", color); }
    public static Modifier background(Modifier m, long color, Object shape, int defaults) { return background(m, color, shape); }
    public static Modifier backgroundColor(Modifier m, long color, Object shape) { return background(m, color, shape); }
    public static Modifier withBackground(Modifier m, long color, Object shape) { return background(m, color, shape); }
    public static Modifier withColor(Modifier m, long color, Object shape) { return background(m, color, shape); }
    public static Modifier draw(Modifier m, Object onDraw) { return m0(m).with("drawWithContent", onDraw); }
    public static Modifier fill(Modifier m, long color, Object shape) { return background(m, color, shape); }
    public static Modifier backgroundBrush(Modifier m, Object brush, Object shape, int defaults) { return m0(m).with("background", brush); }
    public static Modifier background(Modifier m, Brush brush, Object shape, int defaults) { return backgroundBrush(m, brush, shape, defaults); }
    public static Modifier clip(Modifier m, Object shape) { return m0(m).with("clip", shape); }
    public static Modifier withInsets(Modifier m, Insets shape) { return clip(m, shape); }
    /** clip and background of a modifier under its other name (each UiModifier is a Modifier). */
    public static Modifier clip(UiModifier m, Object shape) { return clip((Modifier) m, shape); }
    public static Modifier background(UiModifier m, long color, Object shape) { return background((Modifier) m, color, shape); }
    public static Modifier withShape(Modifier m, Object shape) { return clip(m, shape); }
    public static Modifier clipTo(Modifier m, Object shape) { return clip(m, shape); }
    public static Modifier clipped(Modifier m, Object shape) { return clip(m, shape); }
    public static Modifier elevated(Modifier m, boolean clip, Object shape) { return m0(m).with("shadow", shape); }
    public static Modifier padded(Modifier m, float padding) { return PaddingModifier.padding(m, padding); }
    /** The same name with a shape: clip. */
    public static Modifier padded(Modifier m, Shape shape) { return clip(m, shape); }
    public static Modifier padding(Modifier m, float padding) { return PaddingModifier.padding(m, padding); }
    public static Modifier border(Modifier m, float width, long color, Object shape) { return m0(m).with("border", color); }

    /** Button(onClick, modifier, enabled, shape, colors, border, content): a clickable node holding the content. */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed) {
        UiKit.node(composer, "layout", null, enabled ? UiKit.clickable(modifier, onClick) : modifier,
                content == null ? null : (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> Fn.call(content, null, c, 0));
    }

    /** clip(shape) under another merged name. */
    public static Modifier u(Modifier m, x66 shape) { return clip(m, shape); }

    /** background(color, shape) under another merged name. */
    public static Modifier r(Modifier m, long color, x66 shape) { return background(m, color, shape); }
}
