package unnamed;

/** Kind 15 opens a menu (its state true), kind 16 closes it. */
public final class FlagAction implements Producer {
    public final StateHolder2 state;
    public final byte kind;

    public FlagAction(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 15);
        return kotlin.Unit.INSTANCE;
    }
}
