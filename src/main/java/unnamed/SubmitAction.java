package unnamed;

/** The search bar's submit (kind 3): hands the normalized query to onQueryChanged. */
public final class SubmitAction implements Producer {
    private final Callback1 onQueryChanged;
    private final String query;

    public SubmitAction(Callback1 onQueryChanged, String query, byte kind) {
        this.onQueryChanged = onQueryChanged;
        this.query = query;
    }

    @Override
    public Object invoke() {
        onQueryChanged.invoke(query);
        return kotlin.Unit.INSTANCE;
    }
}
