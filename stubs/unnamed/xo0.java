package unnamed;

/** Stand-in: the exception a renamed kotlinx.coroutines channel hands its close handler for a cause that is not a cancellation. */
public final class xo0 extends RuntimeException {
    public xo0(Throwable cause) {
        super(cause);
    }
}
