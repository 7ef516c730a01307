/*
 * One resolve call taking a loader, a block and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FetchCallback {
    Object resolve(SourceLoader sourceLoader, SuspendBlock block, Continuation continuation);
}
