package unnamed;

/** The state of a search field: its query (the value, empty at first) and whether the field shows. */
public final class SearchStateHolder extends StateHolder2 {
    public final StateHolder2 visible;

    public SearchStateHolder(StateHolder2 visible) {
        super("");
        this.visible = visible;
    }
}
