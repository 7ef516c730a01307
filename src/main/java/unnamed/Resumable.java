package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that DispatchFunction3 binds as a reference (kind 6). */
public interface Resumable {
    Object resume(Continuation completion);
}
