package unnamed;

/** Stand-in for ktor's HttpClient (renamed in the app): the pipelines plugins install into (here its receive pipeline: Before, State, After). */
public class HttpClientHolder {
    public final StagedPipeline receivePipeline = new TracePhase(new PipelineStage[]{TracePhase.beforeStart, TracePhase.stateMain, TracePhase.afterEnd}, (byte) 0);
}
