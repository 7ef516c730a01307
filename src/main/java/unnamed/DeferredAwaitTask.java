package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/** Waits for deferred (kind 6: the settings written by a reset) in the coroutine that runs it. */
public final class DeferredAwaitTask implements Function2<Object, Object, Object> {
    public final Deferred deferred;
    public final byte kind;

    public DeferredAwaitTask(Deferred deferred, Continuation completion, byte kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}
