package unnamed;

/** Stand-in: kotlinx.coroutines' Channel under its renamed name; close closes it with a cause. */
public interface hg0 {
    boolean close(Throwable cause);
}
