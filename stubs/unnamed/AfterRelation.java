package unnamed;

/** Stand-in for ktor's PipelinePhaseRelation.After: the phase was inserted after target. */
public final class AfterRelation extends PhaseRelation {
    public final PipelineStage target;

    public AfterRelation(PipelineStage target) {
        this.target = target;
    }
}
