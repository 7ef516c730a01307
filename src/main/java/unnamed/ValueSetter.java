package unnamed;

/** The app's merged value setters; kinds 4 and 8 keep a text field's new text in its state. */
public final class ValueSetter implements Callback1 {
    public final MutableState state;
    public final byte kind;

    public ValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
