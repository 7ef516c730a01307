package unnamed;

/** Stand-in: a kotlinx.coroutines handle that is disposed when its coroutine completes (d disposes it), under one of the app's renamed names. */
public interface oh6 {
    void d();
}
