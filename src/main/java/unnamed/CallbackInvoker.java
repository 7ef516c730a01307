package unnamed;

/** The app's click handlers that run one callback (kinds 27 to 29: Badge's action label, title row back and chip clicks). */
public final class CallbackInvoker implements Producer {
    private final Producer action;
    public final byte kind;

    public CallbackInvoker(Producer action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
