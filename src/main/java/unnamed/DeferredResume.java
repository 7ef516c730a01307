/*
 * Resumes a waiting continuation with the outcome of an observed job once that job completes. The
 * cause passed to onCompleted is ignored, and the job's own state is read instead.
 */
package unnamed;

public final class DeferredResume extends CompletionNode {
    public final ObservedJob deferred;
    public final ResultSink continuation;

    public DeferredResume(ObservedJob deferred, ResultSink continuation) {
        super();
        this.deferred = deferred;
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCompleted(Throwable cause) {
        ObservedJob deferred = this.deferred;
        Object state = deferred.getState();
        // A ThrowableHolder state is a failure and passes through unchanged. Any other state is a
        // value and is wrapped first.
        if (!(state instanceof ThrowableHolder)) {
            state = ResultWrapper.wrap(state);
        }
        this.continuation.resume(deferred, state);
    }
}
