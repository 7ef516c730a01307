package unnamed;

/** Kind 1: a string list row's click, which hands the row's text to onItemClick. */
public final class ItemClickHandler implements Producer {
    private final Callback1 onItemClick;
    private final String item;

    public ItemClickHandler(Callback1 onItemClick, String item, byte kind) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onItemClick.invoke(item);
    }
}
