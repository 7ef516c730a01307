package unnamed;

/** What a tap on an item (CursorUtil.renderItem) does. */
public interface ItemHandler {
    void onClick(ItemModel item);
}
