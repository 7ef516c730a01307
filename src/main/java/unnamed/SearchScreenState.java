/*
 * Holds observable state for a catalog search screen seeded from an optional first results feed:
 * the feed fills the selected feed, the entry list and the next link, while loading starts false
 * and pending starts null. isLoading and setLoading read and write the Boolean in loadingState.
 */
package unnamed;

import java.util.List;

public final class SearchScreenState {
    public final MutableState<String> errorState;
    public final MutableState<List> itemsState;
    public final MutableState loadingState;
    public final MutableState<String> pendingState;
    public final MutableState<String> queryState;
    public final MutableState<OpdsFeed> selectedState;
    public final String query;
    public final OpdsCatalog repository;
    public final LazyListState rateLimiter;

    public SearchScreenState(OpdsCatalog repo, String scopeId, String searchHref, OpdsFeed searchFeed) {
        List entryList;
        // repo, scopeId and searchHref must be non-null or these checks throw; searchFeed may be
        // null.
        repo.getClass();
        scopeId.getClass();
        searchHref.getClass();
        this.repository = repo;
        this.query = scopeId;
        this.queryState = (MutableState) ResultUtils.stateOf(searchHref);
        this.selectedState = (MutableState) ResultUtils.stateOf(searchFeed);
        if (searchFeed != null) {
            entryList = searchFeed.entries;
        } else {
            entryList = null;
        }
        // A null feed and a feed with null entries both leave an empty list, so itemsState never
        // starts as null.
        if (entryList == null) {
            entryList = EmptyList.INSTANCE;
        }
        this.itemsState = (MutableState) ResultUtils.stateOf(entryList);
        String nextLink = null;
        if (searchFeed != null) {
            nextLink = searchFeed.next;
        }
        // errorState starts with the feed's next link, or null when there is no feed.
        this.errorState = (MutableState) ResultUtils.stateOf(nextLink);
        this.loadingState = ResultUtils.stateOf(false);
        this.pendingState = (MutableState) ResultUtils.stateOf(null);
        this.rateLimiter = new LazyListState(0, 0);
    }

    public final boolean isLoading() {
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    public final void setLoading(boolean newValue) {
        this.loadingState.setValue(newValue);
    }
}
