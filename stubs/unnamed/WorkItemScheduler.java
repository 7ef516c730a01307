// Stand-in: the ads SDK's scheduler of a work item's checks (named Scheduler in DelayedAction, a name
// the consent updater's stand-in holds), with the work item (WorkItem), the check interval flag
// (SchedulerFlags.key, in milliseconds; no flag service here, so its default) and the flag registry under
// the name Services.config. DelayedAction kind 0 starts the checks, kind 1 checks and schedules the next.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class WorkItemScheduler {
    /** Set once the checks are stopped: no item completes and no check is scheduled after that. */
    final AtomicBoolean flag = new AtomicBoolean();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "work-item-checks");
        thread.setDaemon(true);
        return thread;
    });
    private WorkItem current;

    /** Runs the item's action of the given kind now. */
    void scheduleJob(WorkItem item, int kind) {
        current = item;
        executor.execute(new DelayedAction(this, item, (byte) kind));
    }

    /** Checks the current item again after the delay (milliseconds). */
    void schedule(Long delayMillis) {
        if (!flag.get() && current != null) {
            executor.schedule(new DelayedAction(this, current, (byte) 1), delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}

/** A piece of work that completes once nothing is pending and it is ready. */
final class WorkItem {
    final AtomicInteger pending = new AtomicInteger();
    volatile boolean ready;
    volatile boolean completed;

    int getCount() {
        return pending.get();
    }

    boolean isReady() {
        return ready && !completed;
    }

    void complete() {
        completed = true;
    }
}

final class SchedulerFlags {
    static final FlagKey key = new FlagKey(1000L);

    private SchedulerFlags() {
    }
}

final class Services {
    static final FlagRegistry config = FlagRegistry.INSTANCE;

    private Services() {
    }
}
