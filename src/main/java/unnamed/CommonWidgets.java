package unnamed;

/** Settings parts: a row (with a switch when it has a value), a button and a popup menu. */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    /** A clickable row: its label, its switch's state when value is given, its icon when given. */
    public static void settingRow(String label, Boolean value, DrawableResource icon, long color, Producer onClick, Composer composer,
            int changed, int defaults) {
        Modifier row = UiKit.clickable(icon == null ? Modifier.b : Modifier.b.with("icon", icon), onClick);
        if (value != null) {
            UiKit.node(composer, "switch", label, row.with("checked", value), null);
        } else {
            UiKit.node(composer, "row", label, row, null);
        }
    }

    public static void actionButton(String label, Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, onClick, modifier, null);
    }

    /** A popup menu: its content while expanded; a dismiss runs onDismiss. */
    public static void popupMenu(boolean expanded, Producer onDismiss, Object content, Composer composer, int changed) {
        if (expanded) {
            WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
            UiKit.node(composer, "menu", null, Modifier.b.with("dismiss", onDismiss), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Fn.call(content, null, c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** An icon button of size dp, the icon padded by padding, in tint; a click runs onClick (no argument). */
    public static void iconButton(IconVector icon, long tint, float size, float padding, boolean selected, boolean enabled, Callback onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, null, (Producer) () -> Fn.call(onClick), Modifier.b.with("size", size + "x" + size),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { UiKit.image((Composer) c, String.valueOf(icon), null); return kotlin.Unit.INSTANCE; });
    }

    /** A button with an icon and its label; a click runs onClick (no argument). */
    public static void labeledIconButton(String label, Modifier modifier, IconVector icon, long tint, Callback onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, (Producer) () -> Fn.call(onClick), modifier, null);
    }

    /** An empty row that holds a list's place while it loads. */
    public static void placeholderRow(int changed, int defaults, Modifier modifier, Object content, Composer composer, boolean visible) {
        UiKit.node(composer, "placeholder", null, modifier, null);
    }

    /** A dialog's title: its text. */
    public static void dialogTitle(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        UiKit.text(composer, text, modifier);
    }
}
