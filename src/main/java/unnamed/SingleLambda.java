package unnamed;

/** The app's merged one-capture click wrappers; kind 14 runs the toggle it holds. */
public final class SingleLambda implements Producer {
    public final Producer action;
    public final byte kind;

    public SingleLambda(Producer action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
