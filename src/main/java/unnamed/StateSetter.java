package unnamed;

/** A one-argument callback that stores the new value in a state (an input's onValueChange, a dialog's visibility). */
public final class StateSetter implements Callback1 {
    public final StateHolder2 state;
    public final byte kind;

    public StateSetter(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
