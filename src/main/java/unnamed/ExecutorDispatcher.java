/*
 * Runs each dispatched value and callback as an li task on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements g02 {
    public volatile boolean running = false;
    public final Executor executor;
    public final nl5 listener;

    public ExecutorDispatcher(Executor executor, nl5 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Object value, d62 callback) {
        // Builds one new task per call, using this dispatcher and tag 1. When and on which thread
        // it runs is up to the supplied Executor.
        li task = new li(this, value, callback, (byte) 1);
        executor.execute(task);
    }
}
