package unnamed;

/** A path menu's item: closes the menu (its expanded state) and hands the value to the action. */
public final class ConfirmAction implements Producer {
    public final Callback1 action;
    public final String value;
    public final StateHolder2 expanded;

    public ConfirmAction(Callback1 action, String value, StateHolder2 expanded) {
        this.action = action;
        this.value = value;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        action.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
