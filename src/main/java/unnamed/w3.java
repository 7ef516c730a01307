package unnamed;

/** The sectioned list's fast scroller reads: the first visible item (kind 9) and how far it is scrolled past (kind 10). */
public final class w3 implements Producer {
    private final PageController state;
    public final byte kind;

    public w3(PageController state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 9 ? state.firstPage.get() : state.firstPageOffset;
    }
}
