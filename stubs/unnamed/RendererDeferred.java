// Stand-in: kotlinx.coroutines' CompletableDeferred under one of the app's renamed names; hands on
// to the served library's CompletableDeferred.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class RendererDeferred implements CompletionSignal {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean isCompleted() {
        return deferred.isCompleted();
    }

    /** The value of a completed deferred (await once completed, as SwitchSuspendLambda calls it). */
    public Object await() {
        return deferred.getCompleted();
    }

    /** Suspends until completed (deferred.await). */
    public Object await(Continuation continuation) {
        return deferred.await(continuation);
    }
}
