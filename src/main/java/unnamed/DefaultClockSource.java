package unnamed;

/** The sync clock's store until the app's settings take over (ObviVanApp sets MonotonicClock.clock): kept in memory. */
public final class DefaultClockSource implements SyncClockStore {
    private long clock;

    @Override
    public void saveSyncClock(long clock) {
        this.clock = clock;
    }

    @Override
    public long loadSyncClock() {
        return clock;
    }
}
