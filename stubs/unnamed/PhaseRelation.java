package unnamed;

/** Stand-in for the HTTP client's pipeline phase relation (ktor's PipelinePhaseRelation, renamed in the app): where a phase was inserted. */
public abstract class PhaseRelation {
}
