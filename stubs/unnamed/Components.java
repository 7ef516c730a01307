// Stand-in: Material 3 pieces the bookmarks screen and its menus call, under one of the app's
// renamed names, as nodes of the UI stand-in's tree: a menu item (a clickable row of icon and
// text), a chip's container colour, a clickable modifier, a bottom sheet and a scaffold with its
// slots.
package unnamed;

public final class Components {
    private Components() {
    }

    /** DropdownMenuItem with a leading icon; bit 2 of defaults: modifier, which then is empty. */
    public static void menuItem(String text, Modifier modifier, DrawableResource icon, long tint, Callback0 onClick, Composer composer,
            int changed, int defaults) {
        UiKit.node(composer, "layout", null, UiKit.clickable(modifier, onClick),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    UiKit.image((Composer) c, icon == null ? null : icon.key, null);
                    UiKit.text((Composer) c, text, null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** FilterChip's container colour: a light accent tint when selected, none otherwise. */
    public static long chipColor(boolean selected, Composer composer) {
        return selected ? ComposeUtils.shiftToHighBits(0x33347CF6L) : ComposeColor.Transparent;
    }

    public static Modifier clickable(Modifier modifier, Callback0 onClick, Composer composer) {
        return UiKit.clickable(modifier, onClick);
    }

    /** ModalBottomSheet with a title: a "sheet" node holding the title and the content. */
    public static void bottomSheet(String title, Object onDismiss, Object modifier, Object sheetState, boolean skipPartiallyExpanded,
            String tag, boolean dragHandle, float maxHeight, Object shape, Object containerColor, Object scrimColor, boolean fullWidth,
            Object content, Composer composer, int changed, int changed1, int defaults) {
        UiKit.node(composer, "sheet", title, null, content);
    }

    /** Scaffold: the top bar, bottom bar, search bar and action slots composed in order. */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object searchBar, Object actions, boolean b1,
            boolean b2, boolean b3, boolean b4, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "layout", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Fn.call(topBar, c, 0);
            Fn.call(searchBar, c, 0);
            Fn.call(actions, c, 0);
            Fn.call(bottomBar, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
