package unnamed;

import java.util.List;

public final class SearchScreenState {
    public final MutableState errorState;
    public final MutableState itemsState;
    public final MutableState loadingState;
    public final MutableState pendingState;
    public final MutableState queryState;
    public final MutableState selectedState;
    public final String query;
    public final OpdsCatalog repository;
    public final LazyListState rateLimiter;

    public SearchScreenState(OpdsCatalog repo, String scopeId, String searchHref, OpdsFeed searchFeed) {
        List entryList;
        repo.getClass();
        scopeId.getClass();
        searchHref.getClass();
        this.repository = repo;
        this.query = scopeId;
        this.queryState = ResultUtils.stateOf(searchHref);
        this.selectedState = ResultUtils.stateOf(searchFeed);
        if (searchFeed != null) {
            entryList = searchFeed.entries;
        } else {
            entryList = null;
        }
        if (entryList == null) {
            entryList = EmptyList.INSTANCE;
        }
        this.itemsState = ResultUtils.stateOf(entryList);
        String nextLink = null;
        if (searchFeed != null) {
            nextLink = searchFeed.next;
        }
        this.errorState = ResultUtils.stateOf(nextLink);
        this.loadingState = ResultUtils.stateOf(false);
        this.pendingState = ResultUtils.stateOf(null);
        this.rateLimiter = new LazyListState(0, 0);
    }

    public final boolean isLoading() {
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    public final void setLoading(boolean newValue) {
        this.loadingState.setValue(newValue);
    }
}
