// Stand-in for androidx concurrent-futures' AbstractResolvableFuture (renamed): a Guava AbstractFuture
// whose pending description comes from describe().
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class BaseFuture extends AbstractFuture {
    protected BaseFuture() {
    }

    /** A future bound to host: it takes value once host is done, and is cancelled with it. */
    protected BaseFuture(WorkerFuture host, Object value) {
        host.addListener(() -> {
            if (host.isCancelled()) cancel(false); else set(value);
        }, Runnable::run);
    }

    public String describe() {
        return null;
    }

    @Override
    protected final String pendingToString() {
        return describe();
    }
}
