// Stand-in: Firestore's worker queue pool: one thread, the FirestoreExecutor's worker thread (made by
// WorkerRunnable), runs the tasks in their order.
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class WorkerPool extends ScheduledThreadPoolExecutor {
    public WorkerPool(FirestoreExecutor owner, WorkerRunnable threadFactory) {
        super(1, threadFactory);
    }
}
