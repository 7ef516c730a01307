package unnamed;

/** Clears the selected and the pending set together (the clear button beside their combined count). */
public final class ClearSelectionAction implements Producer {
    public final StateHolder2 selected;
    public final StateHolder2 pending;
    public final byte kind;

    public ClearSelectionAction(StateHolder2 selected, StateHolder2 pending, byte kind) {
        this.selected = selected;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        selected.setValue(SuspendMarker.INSTANCE);
        pending.setValue(SuspendMarker.INSTANCE);
        return in7.a;
    }
}
