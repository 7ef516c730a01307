package unnamed;

/** The app's merged state toggles; kind 20 (the reader toolbar's shape button) flips its boolean state. */
public final class StateToggle implements Producer {
    public final StateHolder2 state;
    public final byte kind;

    public StateToggle(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
