package unnamed;

import java.util.ArrayList;

/** Stand-in for ktor's PhaseContent (renamed in the app): a phase of a pipeline with its relation and interceptors. */
public final class PhaseEntry {
    public final PipelineStage phase;
    public final PhaseRelation relation;
    public final ArrayList<Object> interceptors = new ArrayList<>();

    public PhaseEntry(PipelineStage phase, PhaseRelation relation) {
        this.phase = phase;
        this.relation = relation;
    }
}
