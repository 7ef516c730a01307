package unnamed;

/**
 * A handler run when a job completes (kotlinx's JobNode): invoke gets the cause (null on normal
 * completion). Subclasses override invoke or its other name onCompleted.
 */
public abstract class CompletionNode {
    /** Whether the handler runs already when the job starts cancelling. */
    public boolean isOnCancelling() {
        return isCancellable();
    }

    public boolean isCancellable() {
        return false;
    }

    public void invoke(Throwable cause) {
        onCompleted(cause);
    }

    public void onCompleted(Throwable cause) {
    }
}
