// Stand-in: a renamed holder of an event flow that CoroutineStage kind 2 collects and ignores.
package unnamed

import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<*>
}
