package unnamed;

/** A list item as CursorUtil.renderItem shows it: its title. */
public final class ItemModel {
    public final String title;

    public ItemModel(String title) {
        this.title = title;
    }
}
