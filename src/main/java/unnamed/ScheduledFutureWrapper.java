/*
 * Joins a result future and a scheduled future into one ScheduledFuture: results, status and
 * listeners come from the result future, while delay and ordering come from the scheduled one.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends BaseMap implements ScheduledFuture, WorkerFuture, Future {
    public final WorkerFuture delegate;
    public final ScheduledFuture scheduledDelegate;

    public ScheduledFutureWrapper(WorkerFuture delegate, ScheduledFuture scheduledDelegate) {
        super((byte) 16);
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    public final boolean cancelDelegate(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled future is cancelled only when the result future's cancel succeeds; if it
        // refuses, for example because it already completed, both stay as they are and false is
        // returned.
        boolean cancelDelegate = cancelDelegate(mayInterruptIfRunning);
        if (cancelDelegate) {
            this.scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return cancelDelegate;
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed other = (Delayed) obj;
        // Ordering and getDelay both come from the scheduled future, never from the result one.
        return this.scheduledDelegate.compareTo(other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final Object getDelegate() {
        // Exposes the result future, not the scheduled one.
        return this.delegate;
    }
}
