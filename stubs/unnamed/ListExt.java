// Stand-in: Compose foundation's LazyColumn under one of the app's renamed names: a "list" node of
// the items that content adds (LazyItems); padding, arrangement and fling are not laid out.
package unnamed;

public final class ListExt {
    private ListExt() {
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Callback1 content,
            Composer composer, int changed, int defaults) {
        int count = LazyItems.compose(composer, "list", modifier, content);
        if (state != null) {
            // Every item is laid out: the list's layout info counts them all.
            state.totalItemsCount = count;
        }
    }
}
