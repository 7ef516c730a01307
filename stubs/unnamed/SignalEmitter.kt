// Stand-in: a renamed kotlinx FlowCollector that is sent the Signal (CoroutineStage kind 7).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface SignalEmitter : FlowCollector<Any?>
