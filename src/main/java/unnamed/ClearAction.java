package unnamed;

/** The search header's clear icon (kind 9): sets the query to ""; kinds 13 and 14 are a check box's change, which sets its state, kind 1 keeps a box's measured bounds (ContentLambda3 kind 0). */
public final class ClearAction implements Producer, Callback1 {
    private final Callback1 onQueryChange;
    private final bg4 state;

    public ClearAction(Callback1 onQueryChange, byte kind) {
        this.onQueryChange = onQueryChange;
        this.state = null;
    }

    public ClearAction(bg4 state, byte kind) {
        this.onQueryChange = null;
        this.state = state;
    }

    @Override
    public Object invoke() {
        onQueryChange.invoke("");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object checked) {
        state.setValue(checked);
        return kotlin.Unit.INSTANCE;
    }
}
