package unnamed;

/** Keeps where a placed element ended up (kinds 11 and 14): its packed size or position, in the state it was made with. */
public final class k3 implements Callback1 {
    public final bj1 density;
    public final MutableState state;
    public final byte kind;

    public k3(bj1 density, MutableState state, byte kind) {
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placed) {
        if (placed instanceof Long) {
            state.setValue(new d63((Long) placed));
        }
        return kotlin.Unit.INSTANCE;
    }
}
