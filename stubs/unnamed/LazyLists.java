package unnamed;

/** Stand-in: Compose foundation's LazyColumn under another of the app's renamed names (see ListExt). */
public final class LazyLists {
    private LazyLists() {
    }

    public static void column(Modifier modifier, LazyListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Callback1 content,
            Composer composer, int changed, int defaults) {
        ListExt.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
                content, composer, changed, defaults);
    }
}
