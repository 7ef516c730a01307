package unnamed;

/** How CursorUtil.renderItem marks an item: selected or not. */
public final class ItemStyle {
    public final boolean selected;

    public ItemStyle(boolean selected) {
        this.selected = selected;
    }
}
