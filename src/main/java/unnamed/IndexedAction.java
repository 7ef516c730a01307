package unnamed;

/** Kind 5: a breadcrumb: back to the search at index (the searches opened after it close). */
public final class IndexedAction implements Producer {
    public final StateList entries;
    public final int index;
    public final SearchRepo repo;
    public final byte kind;

    public IndexedAction(StateList entries, int index, SearchRepo repo, byte kind) {
        this.entries = entries;
        this.index = index;
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        entries.removeFrom(index + 1);
        return kotlin.Unit.INSTANCE;
    }
}
