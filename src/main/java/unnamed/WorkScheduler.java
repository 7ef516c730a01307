package unnamed;

/** Work that a click starts (SchedulerTask kind 10 runs it in the captured scope). */
public interface WorkScheduler {
    void schedule();
}
