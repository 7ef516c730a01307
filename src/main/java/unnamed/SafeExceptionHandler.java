/*
 * A scope coroutine whose childCancelled returns false, so a failing child does not cancel this
 * coroutine, as in a supervisor scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeExceptionHandler extends ScopeCoroutine {

    public SafeExceptionHandler(Continuation continuation, CoroutineContext body) {
        super(body, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable exception) {
        return false;
    }
}
