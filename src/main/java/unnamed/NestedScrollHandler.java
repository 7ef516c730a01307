package unnamed;

/**
 * The scroll connection of a list with hiding bars: scrolling the content up (towards its end)
 * hides the bars, scrolling back shows them.
 */
public final class NestedScrollHandler {
    public final MutableState barsVisible;

    public NestedScrollHandler() {
        this(StateFactory.mutableStateOf(Boolean.TRUE));
    }

    public NestedScrollHandler(MutableState barsVisible) {
        this.barsVisible = barsVisible;
    }

    /** onPreScroll: dy is the scroll the content is about to take (negative: towards its end); nothing is consumed. */
    public long onPreScroll(float dy) {
        if (dy != 0f) {
            barsVisible.setValue(dy > 0f);
        }
        return 0L;
    }
}
