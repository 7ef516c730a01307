package unnamed;

/** Kind 10: a click handler that runs the wrapped action (a row's long click; a switch's toggle, whatever its new value). */
public final class SwitchLambda implements Producer, Callback1 {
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

    @Override
    public Object invoke(Object checked) {
        return invoke();
    }
}
