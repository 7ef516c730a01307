package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** SwitchedTask kind 20's launched block: runs the owner's collection in the scope it was launched in. */
public final class CollectTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TaskOwner owner;
    public final byte kind;

    public CollectTask(TaskOwner owner, Continuation continuation, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return owner.collect(continuation);
    }
}
