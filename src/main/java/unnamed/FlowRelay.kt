package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Two flows whose values are relayed to one subscriber (SuspendTask2 kind 9 starts both relays). */
class FlowEmitter(@JvmField val first: Flow<Any?>, @JvmField val second: Flow<Any?>)

/** Where relayed values go. */
class FlowSubscriber(@JvmField val collector: FlowCollector<Any?>)

/** Relays the emitter's first (kind 1) or second (kind 2) flow to the subscriber. */
class EmitTask(
    private val emitter: FlowEmitter,
    private val subscriber: FlowSubscriber,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = if (kind.toInt() == 1) emitter.first else emitter.second
        flow.collect(subscriber.collector)
    }
}
