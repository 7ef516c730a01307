package unnamed;

/** Stand-in: kotlinx.coroutines' Dispatchers.IO under a renamed holder (instance). */
public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();
}
