package unnamed;

import kotlin.coroutines.Continuation;

/** What a scoped suspend task runs for (runSuspendTask's owner). */
public interface TaskOwner {
    /** The owner's collection loop, launched in its scope (SwitchedTask kind 20); suspends until it ends. */
    Object collect(Continuation continuation);
}
