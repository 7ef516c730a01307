package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend task run for an owner inside its own coroutine scope (runSuspendTask). */
public interface TaskTarget {
    Object run(TaskOwner owner, Continuation continuation);
}
