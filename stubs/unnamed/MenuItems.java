// Stand-in: Material3's DropdownMenuItem under one of the app's renamed names: a clickable row with its
// label (marked when selected) and leading icon.
package unnamed;

public final class MenuItems {
    private MenuItems() {
    }

    public static void menuItem(String label, Boolean selected, Icon icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
        Modifier modifier = icon == null ? Modifier.b : Modifier.b.with("icon", icon);
        UiKit.button(composer, Boolean.TRUE.equals(selected) ? "✓ " + label : label, onClick, modifier, null);
    }
}
