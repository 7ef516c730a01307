package unnamed;

/** Kinds 22 and 23: a picker's choice: the chosen number goes into the state. */
public final class IntSetter implements Callback1 {
    public final StateHolder2 state;
    public final byte kind;

    public IntSetter(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
