package unnamed;

/** A click that hands on to the action it was made with (kind 0 the detail box, 1 the label). */
public final class ClickRelay implements Producer {
    public final Producer action;
    public final byte kind;

    public ClickRelay(Producer action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
