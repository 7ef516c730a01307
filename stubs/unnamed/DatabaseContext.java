// Stand-in for Firestore's AsyncQueue (renamed DatabaseContext): runs the enqueued tasks on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class DatabaseContext {
    public final Executor executor;

    public DatabaseContext(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
