/*
 * Future that is completed from outside through set or setException. Every call is forwarded to a
 * FutureDelegate, and a second attempt to complete it is reported through ServiceRegistry instead
 * of being thrown.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that can be set to return a value or exception.
 */
public class SettableResultFuture implements WorkerFuture {
     /**
      * Holds the value or exception and the listeners; every state change goes through this
      * delegate.
      */
     public final FutureDelegate delegate =
            new FutureDelegate();

    /**
     * Returns false when the delegate has already been completed. The call does not throw, and the
     * rejection is sent to the error reporter.
     */
    public final boolean set(final Object value) {
        boolean accepted;
        accepted = this.delegate.set(value);
        if (!accepted) {
           ServiceRegistry.instance.errorReporter.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return accepted;
    }

    /**
     * Like set, a second completion only reports an IllegalStateException; the exception passed in
     * is not stored.
     */
    public final void setException(final Throwable e) {
        if (!this.delegate.setException(e))
            ServiceRegistry.instance.errorReporter.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
    }

    @Override public final void addListener(final Runnable worker, final Executor executor) { this.delegate.addListener(worker, executor); }

    @Override public boolean cancel(final boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    } @Override public final boolean isDone() { return this.delegate.isDone(); }

    @Override public final boolean isCancelled() {
        // Reads the delegate's value directly: a CancellationMarker stored there means the future
        // was cancelled.
        return this.delegate.value instanceof CancellationMarker;
    } @Override public final Object get() throws InterruptedException, ExecutionException { return this.delegate.get(); }

    @Override public final Object get(final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return this.delegate.get(timeout, unit); }
}
