package unnamed;

/** ListenerSet's end event: tells a state listener that the items are over. */
public final class EndAction implements Callback1 {
    public static final EndAction INSTANCE = new EndAction();

    private EndAction() {
    }

    @Override
    public Object invoke(Object listener) {
        ((StateListener) listener).onEnd();
        return UnitValue.INSTANCE;
    }
}
