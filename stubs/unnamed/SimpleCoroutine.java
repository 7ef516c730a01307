// Stand-in: kotlin's coroutine over a suspend function object that is no state machine itself
// (createCoroutineFromSuspendFunction, empty context): the first resume calls block(receiver, this),
// the second hands the block's result on.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SimpleCoroutine extends RestrictedContinuation {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public SimpleCoroutine(Continuation<?> completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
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
