package unnamed;

/** Stand-in: Compose UI's Alignment constants under one of the app's renamed names (see Alignments). */
public final class SharedKeys extends Alignments {
    /** The coroutine context key of the exception handler (CoroutineExceptionHandler.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> EXCEPTION_HANDLER_KEY =
            kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private SharedKeys() {
    }
}
