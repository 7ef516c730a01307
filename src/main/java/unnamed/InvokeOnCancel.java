/*
 * An ia3 node that passes the cause given to m straight to its handler; l always returns false.
 */
package unnamed;

public final class InvokeOnCancel extends ia3 {
    public final Callback1 handler;

    public InvokeOnCancel(Callback1 handler) {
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
