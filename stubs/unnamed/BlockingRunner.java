package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/** Stand-in for kotlinx's renamed runBlocking: runs the suspend block and waits for its result. */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    /** runBlocking; an interrupted wait cancels it (kotlin callers see no checked exception). */
    public static Object run(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }
}
