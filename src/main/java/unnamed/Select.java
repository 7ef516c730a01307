package unnamed;

/** A replacement row's expand toggle (kinds 0 icon, 1 label, 2 detail): the row at index flips between expanded and collapsed. */
public final class Select implements Producer {
    public final int index;
    public final Playlist expandedRows;
    public final boolean expanded;
    public final byte kind;

    public Select(int index, Playlist expandedRows, boolean expanded, byte kind) {
        this.index = index;
        this.expandedRows = expandedRows;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (index >= 0 && index < expandedRows.size()) {
            expandedRows.set(index, !expanded);
        }
        return kotlin.Unit.INSTANCE;
    }
}
