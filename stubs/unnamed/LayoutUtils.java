package unnamed;

/**
 * Stand-in: Compose material's DropdownMenu and the screen edge padding under one of the app's
 * renamed names: an expanded menu is a "menu" node holding its content, dismissed through onDismiss,
 * which the back key runs while it is expanded.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Compose's Layout.getLineForOffset(offset, upstream): upstream, an offset at a line's start is on the line before. */
    public static int lineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }

    /** The row scope the header and top bar are composed in. */
    static final RowLayoutScope ROW = new RowLayoutScope() {
    };

    /** The screens' horizontal edge padding in dp. */
    public static final float edgePadding = 16.0F;

    /**
     * The library's scaffold (the app's own screen frame over the UI stand-in): a column of the
     * header and top bar in one row, the search row, a progress node while busy, then the body.
     * showChips and noSelection are recorded on the frame.
     */
    public static void libraryScaffold(Modifier modifier, Object header, Object topBar, Object search, Object body, boolean busy,
            boolean showChips, boolean unused, boolean noSelection, Composer composer, int changed, int defaults) {
        Modifier frame = (modifier == null ? Modifier.b : modifier).with("showChips", showChips).with("noSelection", noSelection);
        UiKit.node(composer, "column", null, frame, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.node((Composer) c, "row", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, cch) -> {
                Fn.call(header, ROW, cc, 0);
                Fn.call(topBar, ROW, cc, 0);
                return kotlin.Unit.INSTANCE;
            });
            Fn.call(search, null, c, 0);
            if (busy) {
                UiKit.node((Composer) c, "progress", null, Modifier.b, null);
            }
            Fn.call(body, null, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void dropdownMenu(boolean expanded, Producer onDismiss, Object content, Composer composer, int changed) {
        if (!expanded) {
            return;
        }
        WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
        UiKit.node(composer, "menu", null, Modifier.b.with("onDismiss", onDismiss), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Fn.call(content, null, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** materializeModifier for a modifier under its UiModifier name (each UiModifier is a Modifier). */
    public static Modifier materializeModifier(Composer composer, UiModifier modifier) {
        return NodeUpdater.materialize(composer, (Modifier) modifier);
    }

    /** coerceIn: value kept within min..max. */
    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
