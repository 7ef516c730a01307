package unnamed;

public final class InvokeOnCancel extends ia3 {
    public final mh2 handler;

    public InvokeOnCancel(mh2 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        this.handler.invoke(cause);
    }
}
