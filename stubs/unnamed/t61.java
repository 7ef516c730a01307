package unnamed;

/** Stand-in: kotlinx.coroutines' CoroutineExceptionHandler under its renamed name (o handles an exception). */
public interface t61 {
    void o(q61 context, Throwable exception);
}
