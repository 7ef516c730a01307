package unnamed;

/** A row's click that flips a boolean state (kinds 8 and 9: the filter and "more to show" rows). */
public final class StateToggleAction implements Producer {
    public final bg4 state;
    public final byte kind;

    public StateToggleAction(bg4 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
