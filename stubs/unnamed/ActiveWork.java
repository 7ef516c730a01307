// Stand-in: WorkManager's WorkerWrapper as the foreground tracker keeps it: the work's spec.
package unnamed;

public final class ActiveWork {
    public final n08 workSpec;

    public ActiveWork(n08 workSpec) {
        this.workSpec = workSpec;
    }
}
