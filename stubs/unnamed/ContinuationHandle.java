// Stand-in: kotlin's Continuation under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
