package unnamed;

/** Stand-in: kotlinx.coroutines' CopyableThrowable under its renamed name (a makes the copy). */
public interface q51 {
    Throwable a();
}
