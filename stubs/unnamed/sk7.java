package unnamed;

/** Stand-in: renamed kotlinx.coroutines helpers; g makes a CancellationException with a cause. */
public final class sk7 {
    private sk7() {
    }

    public static java.util.concurrent.CancellationException g(String message, Throwable cause) {
        java.util.concurrent.CancellationException e = new java.util.concurrent.CancellationException(message);
        e.initCause(cause);
        return e;
    }
}
