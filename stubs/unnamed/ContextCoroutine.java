// Stand-in: kotlin's coroutine over a suspend function object that is no state machine itself, in
// a context of its own (createCoroutineFromSuspendFunction): the first resume calls
// block(receiver, this), the second hands the block's result on.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextCoroutine extends ContinuationBase {
    public final CoroutineContext callerContext;
    private final Function2 block;
    private final Object receiver;
    private int label;

    public ContextCoroutine(Continuation<?> completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion);
        this.callerContext = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label++ == 0) {
            return block.invoke(receiver, this);
        }
        return result;
    }
}
