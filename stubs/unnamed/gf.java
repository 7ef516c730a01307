package unnamed;

/**
 * Stand-in: Material 3 pieces under one of the app's renamed names: a, a bottom sheet (a "sheet"
 * node with its content while visible, which the back key dismisses); b, DropdownMenuItem (a clickable row of leading icon, text
 * and trailing icon).
 */
public final class gf {
    private gf() {
    }

    public static void a(boolean visible, Producer onDismiss, Modifier modifier, Object sheetState, Object dragHandle, Object shape,
            long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        if (visible) {
            WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
            UiKit.node(composer, "sheet", null, modifier, content);
        }
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding); bit 5 of defaults: enabled, which then is true. */
    public static void b(Object text, Producer onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, cy4 contentPadding, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 32) != 0 || enabled;
        UiKit.node(composer, "layout", null, on ? UiKit.clickable(modifier, onClick) : modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Fn.call(leadingIcon, c, 0);
                    Fn.call(text, c, 0);
                    Fn.call(trailingIcon, c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
