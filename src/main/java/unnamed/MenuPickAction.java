package unnamed;

/**
 * A menu entry's click: the menu closes and the choice goes to the callback, true for the first
 * entry (kind 1), false for the second (kind 2); kind 3 (a form's save) hands over the form's value.
 */
public final class MenuPickAction implements Producer {
    private final Callback1 onSelect;
    private final StateHolder2 state;
    public final byte kind;

    public MenuPickAction(Callback1 onSelect, StateHolder2 state, byte kind) {
        this.onSelect = onSelect;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            onSelect.invoke(state.getValue());
        } else {
            state.setValue(Boolean.FALSE);
            onSelect.invoke(kind == 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
