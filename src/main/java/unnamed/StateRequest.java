package unnamed;

/** A lazy layout's item request: the layout scope it measures in and what runs when its state updates. */
public final class StateRequest {
    public final ValueCallback2 layoutScope;
    public final StateUpdateAction2 onUpdate;

    public StateRequest(ValueCallback2 layoutScope, StateUpdateAction2 onUpdate) {
        this.layoutScope = layoutScope;
        this.onUpdate = onUpdate;
    }
}
