package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Room's ObservedTableStates: which tables are observed, and whether the triggers need a sync. */
public final class TableObserverState {
    public final ReentrantLock lock = new ReentrantLock();
    public final boolean[] observed;
    public boolean needsSync;

    public TableObserverState(int tableCount) {
        this.observed = new boolean[tableCount];
    }
}
