// Stand-in: WorkManager's WorkSpec with its state (see n08, its other name); lifecycle is the state.
package unnamed;

public final class WorkSpecRecord extends n08 {
    public final WorkState state;
    public final WorkState lifecycle;

    public WorkSpecRecord(String id, int generation, WorkState state) {
        super(id, generation);
        this.state = state;
        this.lifecycle = state;
    }
}
