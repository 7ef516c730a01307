package unnamed;

/** Stand-in for Room's InvalidationTracker: its lock and its trigger-based tracker. */
public final class StateHolder5 {
    public final Object lock = new Object();
    public final TriggerTracker tracker;
    /** How many refreshes have been asked for. */
    public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();

    public StateHolder5(TriggerTracker tracker) {
        this.tracker = tracker;
    }
}
