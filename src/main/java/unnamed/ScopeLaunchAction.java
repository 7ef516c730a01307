package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** A text menu action (kind 2): launches its task in the scope, started at once (undispatched). */
public final class ScopeLaunchAction implements Producer {
    public final CoroutineScope scope;
    public final Function2 task;
    public final byte kind;

    public ScopeLaunchAction(CoroutineScope scope, Function2 task, byte kind) {
        this.scope = scope;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Tasks.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
        return Unit.INSTANCE;
    }
}
