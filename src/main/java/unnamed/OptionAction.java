package unnamed;

/** A menu option's click: closes the menu and hands the item to onSelect. */
public final class OptionAction implements Producer {
    public final byte kind;
    public final Callback1 onSelect;
    public final OptionHolder option;
    public final StateHolder2 menuState;

    public OptionAction(Callback1 onSelect, OptionHolder option, StateHolder2 menuState, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
        this.menuState = menuState;
    }

    @Override
    public Object invoke() {
        menuState.setValue(Boolean.FALSE);
        onSelect.invoke(option);
        return UnitValue.INSTANCE;
    }
}
