package unnamed;

/** The search popup's search action: searches the reader for the query state's text (QueryAction is the launch lambdas' name). */
public final class SearchAction implements Producer {
    public final byte kind;
    public final ReaderViewModel reader;
    public final StateHolder2 query;

    public SearchAction(ReaderViewModel reader, StateHolder2 query, byte kind) {
        this.kind = kind;
        this.reader = reader;
        this.query = query;
    }

    @Override
    public Object invoke() {
        reader.search((String) query.getValue());
        return UnitValue.INSTANCE;
    }
}
