package unnamed;

/** A replacement row's remove action (kind 0 the edit-mode badge, 1 and 2 the row's own): the rule at index leaves the list, with its expanded flag. */
public final class Ripple implements Producer {
    public final int index;
    public final Playlist rowItems;
    public final Playlist expandedRows;
    public final byte kind;

    public Ripple(int index, Playlist rowItems, Playlist expandedRows, byte kind) {
        this.index = index;
        this.rowItems = rowItems;
        this.expandedRows = expandedRows;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (index >= 0 && index < rowItems.size()) {
            rowItems.remove(index);
        }
        if (index >= 0 && index < expandedRows.size()) {
            expandedRows.remove(index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
