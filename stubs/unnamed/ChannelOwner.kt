// Stand-in: a renamed owner of a kotlinx channel that CoroutineStage kind 19 receives from.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

interface ChannelOwner {
    val channel: ReceiveChannel<*>
}
