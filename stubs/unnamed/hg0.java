package unnamed;

/** Stand-in: kotlinx.coroutines' Channel under its renamed name; close closes it with a cause. */
public interface hg0 {
    boolean close(Throwable cause);

    /** cancel(cause): closes the channel with the cause. */
    default void a(Throwable cause) {
        close(cause);
    }
}
