// Stand-in: WorkManager's WorkSpec with its id, worker class and state (see n08, its other name); lifecycle is the state.
package unnamed;

public final class WorkSpecRecord extends n08 {
    public final String id;
    public final WorkState state;
    public final WorkState lifecycle;
    /** The class of the spec's worker (null where a query did not read it). */
    public final String workerClassName;

    public WorkSpecRecord(String id, int generation, WorkState state) {
        this(id, generation, state, null);
    }

    public WorkSpecRecord(String id, int generation, WorkState state, String workerClassName) {
        super(id, generation);
        this.id = id;
        this.state = state;
        this.lifecycle = state;
        this.workerClassName = workerClassName;
    }
}
