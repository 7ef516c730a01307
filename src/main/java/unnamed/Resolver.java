package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Single-method callback that takes a Continuation and returns an untyped result.
 */
public interface Resolver {
	Object apply(Continuation action);
}
