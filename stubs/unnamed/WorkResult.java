package unnamed;

/** Stand-in for WorkManager's renamed worker result base (ListenableWorker.Result): the base of FailureResult. */
public abstract class WorkResult {
}
