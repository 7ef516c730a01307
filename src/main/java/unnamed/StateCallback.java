package unnamed;

/** Opens (kinds 7 and 9) or closes (kinds 8 and 10) a dialog of the plans screen through its shown state. */
public final class StateCallback implements Producer {
    private final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 7 || kind == 9);
        return kotlin.Unit.INSTANCE;
    }
}
