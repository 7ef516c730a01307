package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block runSuspendTask hands to coroutineScope: runs the target for its owner. */
public final class ScopeBlock implements Function2 {
    private final TaskOwner owner;
    private final TaskTarget target;

    public ScopeBlock(TaskOwner owner, TaskTarget target, Continuation continuation, byte kind) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return target.run(owner, (Continuation) continuation);
    }
}
