// Stand-in: WorkManager's WorkGenerationalId as DeferredAction3 names it (see uz7, its other name).
package unnamed;

public class WorkSpecKey {
    public final String workSpecId;
    public final int generation;

    public WorkSpecKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
