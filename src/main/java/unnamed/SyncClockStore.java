package unnamed;

/** Where the sync clock (the last handed-out sync timestamp) is kept between runs. */
public interface SyncClockStore {
    void saveSyncClock(long clock);

    long loadSyncClock();
}
