package unnamed;

import kotlin.coroutines.Continuation;

/** Owns state that entries are put into; putting one may suspend. */
public interface StateOwner {
    Object update(StateEntry entry, Continuation completion);
}
