package unnamed;

/** The app's merged state toggles; kind 20 (the reader toolbar's shape button), 26 and 27 (an entry's cover: full view or not) flip their boolean state. */
public final class StateToggle implements Producer {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
