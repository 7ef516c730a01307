// Stand-in: the ads SDK's background executor (one worker thread) on which its requests run.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
