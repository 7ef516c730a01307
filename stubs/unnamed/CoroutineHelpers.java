// Stand-in: kotlinx.coroutines calls that suspend, as the project's state machines call them with
// their own continuation (flow collect, emit and emitAll, awaitCancellation); each hands on to
// kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    public static Object awaitCancellation(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    /** kotlinx's launch(context, start, block) with its defaults mask (a null context or start takes the default). */
    public static kotlinx.coroutines.Job createStateFlowDefault(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block,
            int mask) {
        return BuildersKt.Y(scope, context, start, block, mask);
    }

    /** Material 3's switch: the track's outline width and a pressed handle's size (dp). */
    public static final float borderWidth = 2.0f;
    public static final float iconSize = 28.0f;
}
