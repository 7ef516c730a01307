package unnamed;

/** The app's merged state-writing callbacks; kind 11 (a library page's selection change) stores the new selection in its state. */
public final class by0 implements Callback1 {
    public final MutableState state;
    public final byte kind;
    public final boolean flag;

    public by0(MutableState state, byte kind, boolean flag) {
        this.state = state;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
