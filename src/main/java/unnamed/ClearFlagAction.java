package unnamed;

/** The counterpart of ToggleFlagAction for a button: clears the dialog state and sets the index back to 1. */
public final class ClearFlagAction implements Producer {
    public final StateHolder2 state;
    public final IndexHolder index;
    public final byte kind;

    public ClearFlagAction(StateHolder2 state, IndexHolder index, byte kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        EnumUtils.resetIndex(this.index, 1);
        return kotlin.Unit.INSTANCE;
    }
}
