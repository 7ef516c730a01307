package unnamed;

/** The toggle's stop: the session stops and the toggle shows it idle. */
public final class StopAction implements Producer {
    private final SessionModel session;
    private final StateHolder2 active;
    public final byte kind;

    public StopAction(SessionModel session, StateHolder2 active, byte kind) {
        this.session = session;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        session.stop();
        active.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
