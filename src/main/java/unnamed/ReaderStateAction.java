package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReaderStateAction implements Function0 {
    public final byte kind;
    public final SearchScreenState $model;

    public ReaderStateAction(SearchScreenState searchScreenState, byte b) {
        this.kind = b;
        this.$model = searchScreenState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 3 behave identically.
            case 0:
                DiscoverPrefs.updateDiscover(this.$model);
                return Unit.INSTANCE;
            case 1:
                DiscoverPrefs.updateDiscover(this.$model);
                return Unit.INSTANCE;
            case 2:
                return this.$model.rateLimiter.bucket.tryAcquire();
            case 3:
                DiscoverPrefs.updateDiscover(this.$model);
                return Unit.INSTANCE;
            default:
                PageWindow pageWindow = this.$model.rateLimiter.currentWindow();
                PageItem pageItem = (PageItem) CollectionLookups.firstOrNull(pageWindow.items);
                int index = pageItem != null ? pageItem.index : -1;
                // With totalCount 100, a first index of 88 passes and 87 fails; an empty window
                // gives -1 and always fails. The next page is due when the page has a next link
                // (errorState, as PageLoadCoroutine sets it), no error message (pendingState) and no load running.
                return Boolean.valueOf(index >= 0 && index >= pageWindow.totalCount - 12 && this.$model.errorState.getValue() != null && ((String) this.$model.pendingState.getValue()) == null && !this.$model.isLoading());
        }
    }
}
