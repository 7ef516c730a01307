/*
 * Holds an atomic pending reference and a mutex. runWithContext runs the block in a new coroutine
 * scope through CoroutineTask3 of kind 3, which is given the runner and the block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class ScopedRunner {
    public final AtomicReference pendingRef = new AtomicReference((Object) null);
    public final Mutex sync = new Mutex();

    public static Object runWithContext(ScopedRunner runner, Callback1 block, Continuation continuation) {
        return CoroutineScopes.coroutineScope(continuation, new CoroutineTask3(runner, block, (Continuation) null, (byte) 3));
    }
}
