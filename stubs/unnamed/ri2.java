// Stand-in: kotlinx.coroutines' ChannelFlow under one of the app's renamed names; d is its
// update(context, capacity, onBufferOverflow) with a default mask, which flowOn uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ri2 implements b82 {
    public static b82 d(ri2 flow, CoroutineContext context, int capacity, Object onBufferOverflow, int defaults) {
        return new mk0(flow, context, capacity, onBufferOverflow, defaults);
    }
}
