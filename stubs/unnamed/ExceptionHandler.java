// Stand-in: Firestore's worker thread handler of an uncaught failure: it is the process's (its
// default uncaught exception handler's), as an internal error of the database worker.
package unnamed;

public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final FirestoreExecutor owner;

    public ExceptionHandler(FirestoreExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable failure) {
        IllegalStateException error = new IllegalStateException("Internal error in " + owner.workerThread.getName(), failure);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            Log2.logError(error.getMessage(), failure);
        }
    }
}
