// Stand-in: the ads SDK's consent-information updater (the SDK asks its server whether the user must
// be asked for consent before ads load). Here no server is asked: a request runs on the
// component's executor (ExecutorJob) and ends as "nothing required". Premium editions start it.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class Scheduler {
    public final Object lock = new Object();
    /** A request is running (written under lock). */
    public boolean running;
    /** The parameters of the last request. */
    public Object policy;
    public final Metrics metrics = new Metrics();
    public final ComponentRegistry registry;

    public Scheduler(ComponentRegistry registry) {
        this.registry = registry;
    }

    /** Ends the request under way: its answer, "nothing required", is in. */
    public void run() {
        synchronized (lock) {
            running = false;
        }
    }

    /** A request was made and has ended (its answer is in). */
    public boolean isReady() {
        synchronized (lock) {
            return !running && policy != null;
        }
    }

    /** The start times (ms) of the requests made. */
    public static final class Metrics {
        public final AtomicReference<Queue<Long>> samples = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    }
}
