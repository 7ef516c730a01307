package unnamed;

/** A click on a boolean state: kinds 4, 23 and 26 flip it (a column's shown part, a section's expanded state, the font dialog's enabled switch). */
public final class StateAction implements Producer {
    public final androidx.compose.runtime.MutableState<Object> state;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public StateAction(Object state, byte kind) {
        this.state = (androidx.compose.runtime.MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 23:
            case 26:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                return UnitValue.INSTANCE;
            case 18:
                // The selection bar's close: the selection (a set) is emptied.
                state.setValue(java.util.Collections.emptySet());
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("StateAction kind " + kind);
        }
    }
}
