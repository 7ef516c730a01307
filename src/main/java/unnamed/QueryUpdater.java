package unnamed;

/** The search field's edit callback: the edited text becomes the query state's value. */
public final class QueryUpdater implements Callback1 {
    public final byte kind;
    public final StateHolder2 query;

    public QueryUpdater(StateHolder2 query, byte kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(text);
        return UnitValue.INSTANCE;
    }
}
