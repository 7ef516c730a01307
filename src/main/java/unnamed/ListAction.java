package unnamed;

/** Kind 17: the breadcrumbs' first entry: back to the catalog's start (every open search closes). */
public final class ListAction implements Producer {
    public final StateList entries;
    public final SearchRepo repo;
    public final byte kind;

    public ListAction(StateList entries, SearchRepo repo, byte kind) {
        this.entries = entries;
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        entries.removeFrom(0);
        return kotlin.Unit.INSTANCE;
    }
}
