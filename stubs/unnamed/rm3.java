package unnamed;

/** Stand-in: Compose foundation's LazyListState under one of the app's renamed names (see LazyListState). */
public final class rm3 extends LazyListState {
    public rm3(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
