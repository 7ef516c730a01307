/*
 * A future linked to an input future and a timeout future. When it completes, afterDone passes
 * cancellation on to the input, cancels the timeout without interrupting it, and drops both
 * references. While it is pending, pendingToString describes the input and any delay still left on
 * the timeout.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends TaskFuture {
    public WorkerFuture inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override
    public final void afterDone() {
        this.propagateCancellationTo(this.inputFuture);
        ScheduledFuture timeout = this.timeoutFuture;
        if (timeout != null) {
            // Passing false lets a timeout task that is already running finish without being
            // interrupted.
            timeout.cancel(false);
        }
        // Once cleared, pendingToString returns null.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }

    @Override
    public final String pendingToString() {
        WorkerFuture input = this.inputFuture;
        ScheduledFuture timeout = this.timeoutFuture;
        if (input != null) {
            String inputString = input.toString();
            int length = inputString.length();
            // The extra 14 is the length of "inputFuture=[" (13) plus "]" (1).
            String description = StringHelpers.appendAll(new StringBuilder(length + 14), "inputFuture=[", inputString, "]");
            if (timeout != null) {
                long delay = timeout.getDelay(TimeUnit.MILLISECONDS);
                // The delay is added only while it is positive, giving for example
                // "inputFuture=[X], remaining delay=[250 ms]".
                if (delay > 0L) {
                    int capacity = description.length() + 19;
                    return new StringBuilder(capacity + String.valueOf(delay).length() + 4).append(description)
                            .append(", remaining delay=[").append(delay).append(" ms]").toString();
                }
            }

            return description;
        } else {
            return null;
        }
    }
}
