package unnamed;

/** Stand-in: Compose foundation's LazyVerticalGrid under the app's renamed name (see IdentityUtils.lazyGrid, LazyItems). */
public final class LazyGrids {
    private LazyGrids() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, …) { content }: every cell is composed, nothing scrolls. */
    public static void LazyVerticalGrid(CellSpec columns, Modifier2 modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, boolean userScrollEnabled, Object flingBehavior, Callback1 content,
            Composer composer, int changed, int defaults) {
        IdentityUtils.lazyGrid(columns, (Modifier) modifier, content, composer, changed);
    }
}
