// Stand-in: a work executor that runs tasks on its executor (WorkManager's task executor role).
package unnamed;

import java.util.concurrent.Executor;

public final class Executor2 {
    private final Executor executor;

    public Executor2(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
