package unnamed;

/** Stand-in: Compose foundation's LazyListState under one of the app's renamed names: the first visible item and its offset. */
public final class LazyState {
    public final StateHolder2 firstVisibleItem = new StateHolder2(0);
    public final StateHolder2 firstVisibleOffset = new StateHolder2(0);
}
