/*
 * Executor wrapper that forwards each task to a delegate and passes a rejection to an error
 * handler instead of throwing it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Simple wrapper to treat a RejectedExecutionException gracefully.
 */
public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ErrorHandler errorHandler;


    public FallbackExecutor(Executor executor, ErrorHandler uncaughtExceptionHandler) {
        this.delegate = executor;
        this.errorHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RejectedExecutionException exception) {
            // A rejected task is not run here; any other runtime exception still propagates to the
            // caller.
            errorHandler.handle(exception);
        }
    }


}
