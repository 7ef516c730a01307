/*
 * Adapts a plain Executor into a dispatcher that runs tasks now or after a delay in milliseconds.
 * Delayed work uses the executor only when it is a ScheduledExecutorService; otherwise, or when
 * scheduling is rejected, the work goes to FallbackExecutor.INSTANCE. A rejection is reported to
 * the waiting Body before any fallback runs. Two instances are equal only when they wrap the very
 * same executor object.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher2 extends DispatcherBase implements DelaySupport {
    public final Executor executor;

    public ExecutorDispatcher2(Executor executor) {
        this.executor = executor;
        Method method = Reflection.method;
        try {
            Executor executor2 = executor;
            // For a ScheduledThreadPoolExecutor, Reflection.method is invoked with true when it is
            // present. Any Throwable from that reflective call is swallowed, so this setup step
            // cannot make construction fail.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor2 instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor2 : null;
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = Reflection.method;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final TaskHandle scheduleTask(long j, Runnable runnable, Body body) {
        Executor executor = this.executor;
        // Other executor types leave scheduledFuture null and fall through to the fallback.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // Because scheduledFuture stays null, the task still reaches FallbackExecutor
                // below. For example, a shut-down scheduler with j=500 reports the error, and then
                // the fallback schedules the runnable for 500 ms.
                ObjectUtils.resumeWithException(body, BaseMap.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            return new FutureHandle(scheduledFuture);
        }
        return FallbackExecutor.INSTANCE.scheduleTask(j, runnable, body);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Executors that are not ExecutorServices are left untouched by close.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing the executor by identity keeps equals consistent with the identity-based
        // hashCode below.
        return (obj instanceof ExecutorDispatcher2) && ((ExecutorDispatcher2) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResume(long j, PendingResume pendingResume) {
        ScheduledFuture scheduledFuture = null;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // The pending resume is wrapped in a ResumeTask of kind 16 so the scheduled executor
            // runs it after j milliseconds.
            ResumeTask resumeTask = new ResumeTask(this, pendingResume, (byte) 16);
            Body body = pendingResume.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ObjectUtils.resumeWithException(body, BaseMap.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            // On success, the future is wrapped in a CancelHandle and registered for
            // pendingResume's cancellation. After a rejection, or with a non-scheduled executor,
            // the whole resume goes to the fallback.
            pendingResume.invokeOnCancellation(new CancelHandle(scheduledFuture, (byte) 0));
        } else {
            FallbackExecutor.INSTANCE.scheduleResume(j, pendingResume);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatchTask(Body body, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejection is reported to body first, and then the same runnable is dispatched
            // again on DefaultDispatcher.instance.
            ObjectUtils.resumeWithException(body, BaseMap.create("The task was rejected", e));
            DispatcherHolder dispatcherHolder = Dispatchers2.Default;
            DefaultDispatcher.instance.dispatchTask(body, runnable);
        }
    }
}
