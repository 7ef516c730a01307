// Stand-in: WorkManager's Processor/WorkManagerImpl parts that move a work to the foreground: its
// work specs and the foreground tracker.
package unnamed;

public final class WorkManagerContext {
    public final WorkSpecQueries database;
    public final ForegroundTracker tracker;

    public WorkManagerContext(WorkSpecQueries database, ForegroundTracker tracker) {
        this.database = database;
        this.tracker = tracker;
    }
}
