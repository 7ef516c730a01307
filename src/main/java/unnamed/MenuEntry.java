package unnamed;

/**
 * An entry of a menu: its label, icon and click. The bookmarks menu gives a drawable and a tint;
 * the text toolbar gives a key and an icon attribute (android.R.attr).
 */
public final class MenuEntry {
    public final Object key;
    public final String label;
    public final DrawableResource icon;
    public final long tint;
    public final int iconAttr;
    public final Producer onClick;

    public MenuEntry(String label, DrawableResource icon, long tint, Producer onClick) {
        this.key = label;
        this.label = label;
        this.icon = icon;
        this.tint = tint;
        this.iconAttr = 0;
        this.onClick = onClick;
    }

    public MenuEntry(Object key, String label, int iconAttr, Producer onClick) {
        this.key = key;
        this.label = label;
        this.icon = null;
        this.tint = ComposeColor.Unspecified;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
