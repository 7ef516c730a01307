// Stand-in: kotlinx.coroutines' ChannelFlowOperatorImpl under one of the app's renamed names: the
// flow collected in another context (flowOn); hands on to kotlinx's flowOn.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class mk0 implements b82 {
    private final kotlinx.coroutines.flow.Flow flow;
    private final CoroutineContext context;

    public mk0(kotlinx.coroutines.flow.Flow flow, CoroutineContext context, int capacity, Object onBufferOverflow, int defaults) {
        this.flow = flow;
        this.context = context;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.flowOn(flow, context).collect(collector, continuation);
    }
}
