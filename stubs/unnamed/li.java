// Stand-in: the runnable of Firestore's AsyncEventListener (ExecutorDispatcher, kind 1): hands the
// value or error on to the wrapped listener on the executor, unless the dispatcher was muted (running).
package unnamed;

public final class li implements Runnable {
    public final ExecutorDispatcher dispatcher;
    public final Object value;
    public final d62 error;
    public final byte kind;

    public li(ExecutorDispatcher dispatcher, Object value, d62 error, byte kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!dispatcher.running) {
            dispatcher.listener.dispatch(value, error);
        }
    }
}
