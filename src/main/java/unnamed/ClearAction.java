package unnamed;

/** The search header's clear icon (kind 9): sets the query to "". */
public final class ClearAction implements Producer {
    private final Callback1 onQueryChange;

    public ClearAction(Callback1 onQueryChange, byte kind) {
        this.onQueryChange = onQueryChange;
    }

    @Override
    public Object invoke() {
        onQueryChange.invoke("");
        return kotlin.Unit.INSTANCE;
    }
}
