package unnamed;

/** The app's merged state setters; kind 4 keeps a text field's new text in its state. */
public final class StateSetterLambda implements Callback1 {
    public final StateHolder2 state;
    public final byte kind;

    public StateSetterLambda(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
