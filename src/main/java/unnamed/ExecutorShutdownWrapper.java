/*
 * Decorates a result callback so that the thread pool is shut down once either outcome has been
 * delivered. Both onFailure and onSuccess forward the call to the delegate and then call
 * shutdown() in a finally block.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownWrapper extends MathUtils {
    public final MathUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownWrapper(MathUtils mathUtils, ThreadPoolExecutor threadPoolExecutor) {
        super((byte) 15);
        this.delegate = mathUtils;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            // Because shutdown sits in finally, it runs even if the delegate throws, and the
            // delegate's exception still propagates.
            this.delegate.onFailure(throwable);
            return;
        }
        finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(JobGroup jobGroup) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(jobGroup);
            return;
        }
        finally {
            threadPoolExecutor.shutdown();
        }
    }
}
