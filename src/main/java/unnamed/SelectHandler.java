package unnamed;

/** A choice menu's item: stores its key as the selection and closes the menu. */
public final class SelectHandler implements Producer {
    public final int key;
    public final StateHolder2 menuShown;
    public final ValueState selected;
    public final byte kind;

    public SelectHandler(int key, StateHolder2 menuShown, ValueState selected, byte kind) {
        this.key = key;
        this.menuShown = menuShown;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((StateHolder2) selected).setValue(key);
        menuShown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
