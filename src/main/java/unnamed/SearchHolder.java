package unnamed;

/** The library's search query, kept while the app runs (TaskDispatcher kind 18 stores a typed one). */
public final class SearchHolder {
    public static final SearchStateHolder searchState = new SearchStateHolder(new StateHolder2(Boolean.FALSE));

    private SearchHolder() {
    }
}
