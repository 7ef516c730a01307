package unnamed;

/**
 * Stand-in: Compose material's DropdownMenu and the screen edge padding under one of the app's
 * renamed names: an expanded menu is a "menu" node holding its content, dismissed through onDismiss.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The screens' horizontal edge padding in dp. */
    public static final float edgePadding = 16.0F;

    public static void dropdownMenu(boolean expanded, Producer onDismiss, Object content, Composer composer, int changed) {
        if (!expanded) {
            return;
        }
        UiKit.node(composer, "menu", null, Modifier.b.with("onDismiss", onDismiss), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Fn.call(content, null, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
