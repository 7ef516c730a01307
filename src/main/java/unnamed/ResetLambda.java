package unnamed;

/** The app's merged reset actions; kind 4 clears a state (a box's measured bounds) back to null. */
public final class ResetLambda implements Producer {
    public final StateHolder2 state;
    public final byte kind;

    public ResetLambda(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
