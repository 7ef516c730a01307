package unnamed;

/** Stand-in: Compose foundation's LazyColumn under another of the app's renamed names (see ListExt). */
public final class ListLayouts {
    private ListLayouts() {
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Callback1 content,
            Composer composer, int changed, int defaults) {
        ListExt.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
                content, composer, changed, defaults);
    }
}
