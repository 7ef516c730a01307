package unnamed;

/** Stand-in: Material 3's Checkbox under one of the app's renamed names: a "checkbox" node showing its state; a click toggles it through onCheckedChange. */
public final class i36 {
    private i36() {
    }

    public static void a(boolean checked, Callback1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        Modifier m = onCheckedChange != null ? UiKit.clickable(modifier, (Producer) () -> onCheckedChange.invoke(!checked)) : modifier;
        UiKit.node(composer, "checkbox", checked ? "checked" : "unchecked", m, null);
    }

    /** The line over a bottom bar (a divider node), as a composable lambda. */
    public static final ComposableLambda f = new ComposableContent2(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { UiKit.node((Composer) c, "divider", null, null, null); return kotlin.Unit.INSTANCE; });

    /** drawText(textLayoutResult, topLeft): the UI stand-in draws no text on a canvas (the tree shows texts as nodes). */
    public static void l(pr1 scope, k87 text, long topLeft, float alpha, int defaults) {
    }
}
