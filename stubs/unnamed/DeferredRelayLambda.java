// Stand-in: the two suspend lambdas of kotlinx's blocking bridge that SwitchSuspendLambda kind 1 builds:
// DeferredRelayLambda kind 0 runs a suspend block and completes a deferred with its result (or its failure),
// AwaitLambda kind 7 waits for that deferred; with ContextHolder.instance, the global scope they run in.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

final class DeferredRelayLambda extends SuspendLambda implements SuspendFunction2 {
    final RendererDeferred deferred;
    final SuspendFunction2 block;
    /**
     * The kind is only stored and copied into each new instance by create; invokeSuspend runs the
     * same body whatever its value.
     */
    final byte kind;
    Object scope;
    int label;

    DeferredRelayLambda(RendererDeferred deferred, SuspendFunction2 block, Continuation completion, byte kind) {
        super(2, completion);
        this.deferred = deferred;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        DeferredRelayLambda lambda = new DeferredRelayLambda(deferred, block, completion, kind);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DeferredRelayLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value;
        try {
            if (label == 0) {
                label = 1;
                value = block.invoke(scope, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                ResultKt.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable error) {
            deferred.deferred.completeExceptionally(error);
            throw error;
        }
        deferred.complete(value);
        return Unit.INSTANCE;
    }
}

final class AwaitLambda extends SuspendLambda implements SuspendFunction2 {
    final RendererDeferred deferred;
    final byte kind;
    int label;

    AwaitLambda(RendererDeferred deferred, Continuation completion, byte kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AwaitLambda(deferred, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((AwaitLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            return deferred.await(this);
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}

final class ContextHolder implements CoroutineScope {
    static final ContextHolder instance = new ContextHolder();

    private ContextHolder() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
