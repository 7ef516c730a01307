/*
 * A mutable holder whose interface methods only read or write fields: a and c get and set enabled,
 * b and e store the success and failure callbacks, and d the listener.
 */
package unnamed;

public final class StateMachine implements ka2 {
    public boolean enabled;
    /**
     * The na2 state fields are public, and no method of this class sets them.
     */
    public na2 endState;
    public na2 errorState;
    public na2 idleState;
    public na2 pauseState;
    public na2 resumeState;
    public na2 seekState;
    public na2 startState;
    public na2 stopState;
    public Callback1 successCallback;
    public Callback1 failureCallback;
    public lz5 listener;

    @Override
    public final boolean a() {
        return this.enabled;
    }

    @Override
    public final void b(x92 callback) {
        this.successCallback = callback;
    }

    @Override
    public final void c(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void d(lz5 listener) {
        this.listener = listener;
    }

    @Override
    public final void e(x92 callback) {
        this.failureCallback = callback;
    }
}
