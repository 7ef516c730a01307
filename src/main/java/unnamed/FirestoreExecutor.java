/*
 * Executor that forwards each task to a WorkerPool built around one WorkerRunnable; the same
 * runnable also backs a named daemon thread from the default thread factory.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class FirestoreExecutor implements Executor {

    public final DatabaseContext context;
    public final Thread workerThread;
    public final WorkerPool executor;

    public FirestoreExecutor(final DatabaseContext context) {
        this.context = context;
        final WorkerRunnable o = new WorkerRunnable(this);
        Thread workerThread = Executors.defaultThreadFactory().newThread(o);
        workerThread.setName("FirestoreWorker");
        // As a daemon, this thread alone does not keep the JVM running.
        workerThread.setDaemon(true);
        workerThread.setUncaughtExceptionHandler(new ExceptionHandler(this));
        this.workerThread = workerThread;
        this.executor = new WorkerPool(this, o);
        // Sets the pool's idle keep-alive to three seconds.
        this.executor.setKeepAliveTime(3L, TimeUnit.SECONDS);
    }

    /**
     * Synchronized, so concurrent submissions reach the pool one at a time.
     */
    @Override
    public final synchronized void execute(final Runnable runnable) {
        this.executor.execute(runnable);
    }
}
