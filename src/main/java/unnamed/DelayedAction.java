/*
 * Runnable that acts on one WorkItem for a WorkItemScheduler, choosing its action by the kind byte
 * fixed at construction.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final byte kind;
    public final WorkItemScheduler owner;
    public final WorkItem task;

    public DelayedAction(WorkItemScheduler owner, WorkItem task, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        WorkItem task = this.task;
        WorkItemScheduler scheduler = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 only hands the task to the scheduler, passing 1.
                scheduler.scheduleJob(task, 1);
                return;
            default:
                // For any other kind, the task completes only if the scheduler flag is clear, the
                // count is zero and it is ready; rescheduling with the configured value happens
                // either way.
                if (!scheduler.flag.get() && task.getCount() == 0) {
                    if (task.isReady()) {
                        task.complete();
                    }
                }
                FlagKey flagKey = SchedulerFlags.key;
                scheduler.schedule((Long) Services.config.flags.get(flagKey));
                return;
        }
    }
}
