// Stand-in: a renamed owner of a state whose stream of values CoroutineStage kind 6 collects.
package unnamed

import kotlinx.coroutines.flow.Flow

interface StreamOwner {
    val state: State

    interface State {
        val stream: Flow<*>
    }
}
