package unnamed;

/** The self-test panel's stop button: asks the running test to stop. */
public final class PlainAction implements Producer {
    public final byte kind;

    public PlainAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelfTest.stopped.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
