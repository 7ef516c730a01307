package unnamed;

/**
 * A click that sets the state it was made with: kinds 15 and 19 open a menu or panel (true), 16 and
 * 20 dismiss it (false), and 0 closes the voice file list by clearing the selected voice (null).
 */
public final class StateHolder2Lambda implements Producer {
    public final StateHolder2 state;
    public final byte kind;

    public StateHolder2Lambda(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                break;
            case 15:
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
