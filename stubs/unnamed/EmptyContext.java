package unnamed;

/** Stand-in: Kotlin's EmptyCoroutineContext under its renamed name (INSTANCE). */
public final class EmptyContext {
    private EmptyContext() {
    }

    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
