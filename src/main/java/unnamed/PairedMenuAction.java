package unnamed;

/** A menu entry's click: closes the menu, then runs the entry's action. */
public final class PairedMenuAction implements Producer {
    public final Producer dismiss;
    public final Producer action;
    public final byte kind;

    public PairedMenuAction(Producer dismiss, Producer action, byte kind) {
        this.dismiss = dismiss;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dismiss.invoke();
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
