// Stand-in: the Compose runtime's handler for the end of a recomposer's runner job (kind 9): the
// recomposer records why it closed and is shut down.
package unnamed;

public final class CompletionLambda implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final RecomposerCore recomposer;
    private final Throwable jobCause;

    public CompletionLambda(RecomposerCore recomposer, Throwable jobCause, byte kind) {
        this.recomposer = recomposer;
        this.jobCause = jobCause;
    }

    @Override
    public kotlin.Unit invoke(Throwable runnerCause) {
        synchronized (recomposer.stateLock) {
            Throwable closeCause = jobCause;
            if (closeCause == null) {
                closeCause = runnerCause;
            } else if (runnerCause != null && !(runnerCause instanceof java.util.concurrent.CancellationException)) {
                closeCause.addSuppressed(runnerCause);
            }
            recomposer.closeCause = closeCause;
            recomposer.state.updateState(null, ComposerPhase.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
