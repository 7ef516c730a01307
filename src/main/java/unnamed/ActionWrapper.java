package unnamed;

/**
 * The page list's selection (kind 0: paged reader, kind 1: scrolled reader): the reader goes to
 * the chosen page, then onPageChange runs.
 */
public final class ActionWrapper implements UnaryCallback {
    public final byte kind;
    public final ReaderState state;
    public final Producer onPageChange;

    public ActionWrapper(byte kind, ReaderState state, Producer onPageChange) {
        this.kind = kind;
        this.state = state;
        this.onPageChange = onPageChange;
    }

    @Override
    public Object invoke(Object page) {
        state.currentPage.setIntValue(((Number) page).intValue());
        onPageChange.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
