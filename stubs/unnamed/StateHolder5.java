package unnamed;

/** Stand-in for Room's InvalidationTracker: its lock and its trigger-based tracker. */
public final class StateHolder5 {
    public final Object lock = new Object();
    public final TriggerTracker tracker;

    public StateHolder5(TriggerTracker tracker) {
        this.tracker = tracker;
    }
}
