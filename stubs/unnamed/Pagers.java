package unnamed;

/** Stand-in: Compose foundation's HorizontalPager and rememberPagerState under the file browser's renamed names (see FlowStateExt.pager). */
public final class Pagers {
    private Pagers() {
    }

    /** rememberPagerState(initialPage, pageCount); bit 1 of defaults: initialPage, which then is 0. */
    public static FileSystemUtils rememberPagerState(int initialPage, Producer pageCount, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new FileSystemUtils((defaults & 1) != 0 ? 0 : initialPage, pageCount);
            composer.updateRememberedValue(state);
        }
        return (FileSystemUtils) state;
    }

    /** HorizontalPager: a "pager" node showing the state's current page; content is a (pagerScope, page, composer, changed) function. */
    public static void HorizontalPager(int beyondViewportPageCount, int pageSpacing, int defaults, Object contentPadding, Object pageSize,
            Object content, Object flingBehavior, FileSystemUtils state, Composer composer, Modifier2 modifier, Object key,
            Object verticalAlignment, Object snapPosition, Object nestedScrollConnection, boolean userScrollEnabled, boolean reverseLayout) {
        UiKit.node(composer, "pager", null, (Modifier) modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            int page = state.currentPage();
            if (page < ((Number) state.pageCount.invoke()).intValue()) {
                ((Composer) c).startMovableGroup(-1, page);
                Fn.call(content, BoxScopeImpl.instance, page, c, 0);
                ((Composer) c).endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
