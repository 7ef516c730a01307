package unnamed;

import kotlin.Unit;

/**
 * Kind 4, a group page's side effect (ComposeSection): after each composition the page's list
 * state is kept in the tabs' state map under the page's index.
 */
public final class ItemLoader implements Producer {
    public final TrackNameMap listStates;
    public final int page;
    public final LazyListState listState;

    public ItemLoader(TrackNameMap listStates, int page, LazyListState listState, byte kind) {
        this.listStates = listStates;
        this.page = page;
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        listStates.put(page, listState);
        return Unit.INSTANCE;
    }
}
