// Stand-in: the retry parts that SessionRetryCollector's two bodies run, under the app's renamed names:
// a retry handler (RetryHandler: its retry, a suspend call taking the caller's continuation), a scope
// that can be closed (ClosableScope: its context, its block and whether it was closed) and the suspend
// block that runs a closable scope's block in it (ClosableScopeBlock).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface RetryHandler {
    Object retry(Continuation<?> continuation);
}

final class ClosableScope {
    final CoroutineContext context;
    final Function2<Object, Continuation<?>, Object> block;
    final AtomicBoolean closed = new AtomicBoolean();

    ClosableScope(CoroutineContext context, Function2<Object, Continuation<?>, Object> block) {
        this.context = context;
        this.block = block;
    }
}

final class ClosableScopeBlock implements Function2<Object, Continuation<?>, Object> {
    final ClosableScope scope;
    final Continuation<?> completion;

    ClosableScopeBlock(ClosableScope scope, Continuation<?> completion) {
        this.scope = scope;
        this.completion = completion;
    }

    /** Runs the scope's block with the coroutine scope it is handed. */
    @Override
    public Object invoke(Object coroutineScope, Continuation<?> continuation) {
        return scope.block.invoke(coroutineScope, continuation);
    }
}
