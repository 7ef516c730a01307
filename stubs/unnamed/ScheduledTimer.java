// Stand-in for Firestore's AsyncQueue.DelayedTask (renamed ScheduledTimer): a timer that can be cancelled.
package unnamed;

public class ScheduledTimer {
    public boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
