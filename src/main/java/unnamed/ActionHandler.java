package unnamed;

/**
 * Kind 3: the page dialog's confirm: the reader goes to pageIndex (when one was given), then
 * onPageChange runs.
 */
public final class ActionHandler implements Producer {
    public final Integer pageIndex;
    public final Producer onPageChange;
    public final ReaderState state;
    public final byte kind;

    public ActionHandler(Integer pageIndex, Producer onPageChange, ReaderState state, byte kind) {
        this.pageIndex = pageIndex;
        this.onPageChange = onPageChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (pageIndex != null) {
            state.currentPage.setIntValue(pageIndex);
        }
        onPageChange.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
