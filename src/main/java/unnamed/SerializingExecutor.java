/*
 * Runs tasks one at a time on the calling thread. A task submitted while another is running, for
 * instance from inside it, is queued and runs after the current one finishes, in submission order.
 * Exceptions from tasks are logged at SEVERE and do not stop later tasks.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor implements Executor {
    public static final Logger logger;
    /**
     * True while execute is running a task or draining the queue. It decides whether a new task
     * runs now or waits in the queue.
     */
    public boolean executing;
    /**
     * Created with capacity 4 on the first nested submission and kept after that.
     */
    public ArrayDeque queue;

    static {
        logger = Logger.getLogger(SerializingExecutor.class.getName());
    }

    public final void drainQueue() {
        Runnable runnable;
        // Polls until the queue is empty, so tasks added during the drain run in the same loop.
        while ((runnable = (Runnable) this.queue.poll()) != null) {
            try {
                runnable.run();
            } catch (Throwable t) {
                Level level = Level.SEVERE;
                String msg = "Exception while executing runnable " + String.valueOf(runnable);
                logger.log(level, msg, t);
            }
        }
    }

    @Override
    public final void execute(Runnable task) {
        BookJson.checkNotNull(task, "'task' must not be null.");
        if (this.executing) {
            // Tasks submitted while one is running are queued and run afterwards.
            ArrayDeque pending = this.queue;
            if (pending == null) {
                pending = new ArrayDeque(4);
                this.queue = pending;
            }
            pending.add(task);
            return;
        }

        this.executing = true;
        try {
            try {
                task.run();
            } catch (Throwable t) {
                Level level = Level.SEVERE;
                String msg = "Exception while executing runnable " + String.valueOf(task);
                logger.log(level, msg, t);
            }
        } catch (Throwable t) {
            if (this.queue != null) {
                this.drainQueue();
            }
            this.executing = false;
            throw t;
        }

        // A null queue means no nested submission ever happened, so there is nothing to drain.
        if (this.queue == null) {
            this.executing = false;
            return;
        }
        this.drainQueue();
        this.executing = false;
    }
}
