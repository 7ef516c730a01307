package unnamed;

/** A section's click in a menu of sections: the selection becomes that section's index. */
public final class SelectionStateRef implements Producer {
    public final StateHolder2 selection;
    public final byte index;

    public SelectionStateRef(StateHolder2 selection, byte index) {
        this.selection = selection;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.selection.setValue(Integer.valueOf(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
