package unnamed;

/** A path menu's item: closes the menu (its expanded state) and hands the value to the action. */
public final class ConfirmAction implements Producer {
    public final Callback1 action;
    public final String value;
    public final StateHolder2 expanded;

    /** The two-value picker's confirm: owner applies both values, action gets them as a pair, then dismiss runs. */
    public ActionOwner owner;
    public Producer dismiss;
    public StateHolder2 first;
    public StateHolder2 second;

    public ConfirmAction(Callback1 action, ActionOwner owner, Producer dismiss, StateHolder2 first, StateHolder2 second) {
        this(action, null, null);
        this.owner = owner;
        this.dismiss = dismiss;
        this.first = first;
        this.second = second;
    }

    public ConfirmAction(Callback1 action, String value, StateHolder2 expanded) {
        this.action = action;
        this.value = value;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        if (owner != null) {
            int a = ((Number) first.getValue()).intValue();
            int b = ((Number) second.getValue()).intValue();
            owner.apply(a, b);
            action.invoke(new Pair2(a, b));
            dismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }
        expanded.setValue(Boolean.FALSE);
        action.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
