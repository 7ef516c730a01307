package unnamed;

/** A deferred read of an item list's scroll state, by kind: 12 gives its position (the value its saver keeps). */
public final class ItemListAction implements Producer {
    public final ItemList itemList;
    public final byte kind;

    public ItemListAction(ItemList itemList, byte kind) {
        this.itemList = itemList;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return itemList.position.get();
    }
}
