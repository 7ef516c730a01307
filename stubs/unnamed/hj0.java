package unnamed;

/** Stand-in: kotlinx's CancellableContinuation under its renamed name (resumed with Unit). */
public interface hj0 extends kotlin.coroutines.Continuation<Object> {
}
