package unnamed;

/** The app's menu and form parts over the UI stand-in: a menu item, a button, a checkbox row. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** A menu item: its label (marked when selected is true), clickable. */
    public static void menuItem(String label, Boolean selected, DrawableResource icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
        Modifier modifier = UiKit.clickable(Boolean.TRUE.equals(selected) ? Modifier.b.with("selected", true) : Modifier.b, onClick);
        UiKit.node(composer, "menuItem", label, icon == null ? modifier : modifier.with("icon", icon), null);
    }

    public static void button(String label, Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, onClick, modifier, null);
    }

    /** A checkbox with its label; a click hands the flipped value to onCheckedChange. */
    public static void checkboxItem(String label, boolean checked, long color, Callback1 onCheckedChange, Composer composer, int changed, int defaults) {
        Producer toggle = () -> onCheckedChange.invoke(!checked);
        UiKit.node(composer, "checkbox", label, UiKit.clickable(Modifier.b.with("checked", checked), toggle), null);
    }
}
