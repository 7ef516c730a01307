package unnamed;

/** Kind 10: a click handler that runs the wrapped action (a row's long click, a switch's toggle). */
public final class SwitchLambda implements Producer {
    private final Producer action;
    private final byte kind;

    public SwitchLambda(Producer action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
