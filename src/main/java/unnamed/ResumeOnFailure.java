/*
 * Completion handler that, whatever cause it receives, including null, completes resultSink with
 * its job and Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnFailure extends CompletionNode {

    public final JobHandle job;
    public final ResultSink resultSink;

    public ResumeOnFailure(JobHandle job, ResultSink resultSink) {
        super();
        this.job = job;
        this.resultSink = resultSink;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.resultSink.complete(this.job, Unit.INSTANCE);
    }
}
