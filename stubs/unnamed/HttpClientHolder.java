package unnamed;

/** Stand-in for ktor's HttpClient (renamed in the app): the pipelines plugins install into (its receive pipeline: Before, State, After; its request pipeline). */
public class HttpClientHolder {
    public final StagedPipeline receivePipeline = new TracePhase(new PipelineStage[]{TracePhase.beforeStart, TracePhase.stateMain, TracePhase.afterEnd}, (byte) 0);
    /** The request pipeline (Before, State, Transform, Render, Send). */
    public final StagedPipeline requestPipeline = new TracePhase(new PipelineStage[]{TracePhase.beforeSecond, TracePhase.stateSecond, TracePhase.transform, TracePhase.render, TracePhase.send}, (byte) 1);

    /** The pipelines under the names the plugins' install code uses. */
    public final StagedPipeline getPrimary() {
        return receivePipeline;
    }

    public final StagedPipeline getSecondary() {
        return requestPipeline;
    }
}
