/*
 * Runs a one-argument block once as a coroutine. The first resume checks the incoming result and
 * invokes the block with this continuation. The second resume returns the value it is given. Any
 * later resume goes to Logger2.fail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StartedCoroutine extends RestrictedContinuation {
    public final Function1 block;
    public byte label;

    public StartedCoroutine(Function1 block) {
        super(BookJson.sentinel);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.label;
        // label is advanced before the step's work runs, so a resume made during the block already
        // sees the next state.
        if (b == 0) {
            this.label = (byte) 1;
            ResultUtils.throwOnFailure(obj);
            BaseMap.checkArity(1, this.block);
            return this.block.invoke(this);
        }
        if (b == 1) {
            this.label = (byte) 2;
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        Logger2.fail("This coroutine had already completed");
        return null;
    }
}
