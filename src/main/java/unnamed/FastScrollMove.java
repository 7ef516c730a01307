package unnamed;

/** The sectioned list's fast scroller move: the list shows the item at the index at its top. */
public final class FastScrollMove implements Callback1 {
    private final PageController state;
    public final byte kind;

    public FastScrollMove(PageController state, Object continuation, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        state.tryAdvance(((Number) index).intValue(), 0);
        return kotlin.Unit.INSTANCE;
    }
}
