package unnamed;

/** A swatch's click (ItemListContent, kind 4): hands the swatch's value to the select callback. */
public final class ItemClickAction implements Producer {
    public final Callback1 onSelect;
    public final int value;
    public final byte kind;

    public ItemClickAction(Callback1 onSelect, int value, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(value);
    }
}
