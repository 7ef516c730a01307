package unnamed;

/** A one-argument callback that stores the new value in a state (an input's onValueChange, a dialog's visibility); kinds 20-22 are StateSetterFunction's. */
public final class StateSetter implements Callback1 {
    public final StateHolder2 state;
    public final byte kind;

    public StateSetter(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind >= 20 && kind <= 22) {
            // The read-aloud panel's engine, voice and sleep timer pickers: StateSetterFunction's kinds save the choice and close the picker.
            return new StateSetterFunction(state, kind).invoke(value);
        }
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
