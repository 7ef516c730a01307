package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/** Stand-in for kotlinx's renamed runBlocking: runs the suspend block and waits for its result. */
public final class BlockingRunner implements Function2<Object, Object, Object> {
    private final SuspendBlock block;

    private BlockingRunner() {
        this.block = null;
    }

    /** Kind 1: the runBlocking body that runs block (a suspend () -> T). */
    public BlockingRunner(SuspendBlock block, kotlin.coroutines.Continuation<?> completion, byte kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineBase) block.create((kotlin.coroutines.Continuation<?>) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
