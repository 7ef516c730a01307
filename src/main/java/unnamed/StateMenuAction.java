package unnamed;

/** A menu entry's click that closes the menu and opens what the state shows. */
public final class StateMenuAction implements Producer {
    public final Producer dismiss;
    public final StateHolder2 state;
    public final byte kind;

    public StateMenuAction(Producer dismiss, StateHolder2 state, byte kind) {
        this.dismiss = dismiss;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dismiss.invoke();
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
