package unnamed;

/** Closing a resource of a type that has no close method of its own. */
public final class CloseDispatch {
    private CloseDispatch() {
    }

    public static void failUnsupported() {
        throw new IllegalArgumentException("the resource cannot be closed");
    }
}
