package unnamed;

/** A flag of the edition/debug screen: kind 23 flips it, 24 clears it (dialog closed), 25 sets it (dialog shown). */
public final class po3 implements Producer {
    public final bg4 state;
    public final byte kind;

    public po3(bg4 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 23 ? !(Boolean) state.getValue() : kind == 25);
        return kotlin.Unit.INSTANCE;
    }
}
