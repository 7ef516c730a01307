package unnamed;

/** A settings menu row's click: hands its choice to onSelect and closes the menu. */
public final class ChoiceAction implements Producer {
    public final byte kind;
    public final Callback1 onSelect;
    public final ChoiceKind choice;
    public final StateHolder2 menuState;

    public ChoiceAction(Callback1 onSelect, ChoiceKind choice, StateHolder2 menuState, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.choice = choice;
        this.menuState = menuState;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(choice);
        menuState.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
