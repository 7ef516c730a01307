package unnamed;

/**
 * Stand-in: Compose UI's layoutId modifier under one of the app's renamed names (see lg3), and
 * kotlinx.coroutines' last resort for a coroutine exception no handler took.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The modifier with the tag its child is measured by. */
    public static Modifier layoutId(Modifier modifier, Object layoutId) {
        return modifier.then(new lg3(layoutId));
    }

    /** handleUncaughtCoroutineException: the current thread's uncaught-exception handler gets it. */
    public static void handleUncaught(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** context + other (CoroutineContext.plus) under its other name. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** context + other (CoroutineContext.plus). */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
