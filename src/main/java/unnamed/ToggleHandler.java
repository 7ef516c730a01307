package unnamed;

/** A click that flips the boolean state it was made with (the book row's, cover's and info column's clicks). */
public final class ToggleHandler implements Producer {
    public final MutableState state;
    public final byte kind;

    public ToggleHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
