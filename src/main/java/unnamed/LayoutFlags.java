package unnamed;

/** The layout's size class: compact on a window narrower than 600 dp (menus then show toggles as items, not chips). */
public final class LayoutFlags {
    private LayoutFlags() {
    }

    public static boolean compact() {
        return UiTree.getContext().getResources().getConfiguration().screenWidthDp < 600;
    }
}
