/*
 * Runs the search callback on a keyboard action, but only when the query state holds visible text.
 */
package unnamed;

/** The search field's keyboard action (kind 1): runs the search when there is a query. */
public final class SearchHandler implements Callback1 {
    public final Producer onSearch;
    public final bg4 query;
    public final bg4 primary;
    public final bg4 secondary;
    public final byte kind;

    public SearchHandler(Producer onSearch, bg4 query, bg4 primary, bg4 secondary, byte kind) {
        this.onSearch = onSearch;
        this.query = query;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        String text = (String) query.getValue();
        // A null, empty or whitespace-only query does nothing. For example, "  " trims to "" and
        // is skipped, while " a " triggers onSearch.
        if (text != null && !text.trim().isEmpty()) {
            onSearch.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
