package unnamed;

/** Kind 0: the favourites chip: the library shows the favourite books, with no group selected. */
public final class FavoritesAction implements Producer {
    public final StateHolder2 filter;
    public final StateHolder2 selectedGroup;
    public final byte kind;

    public FavoritesAction(StateHolder2 filter, StateHolder2 selectedGroup, byte kind) {
        this.filter = filter;
        this.selectedGroup = selectedGroup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        filter.setValue(FilterType.FAVORITES);
        selectedGroup.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
