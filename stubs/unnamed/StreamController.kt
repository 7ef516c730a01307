// Stand-in: a renamed holder of a kotlinx channel that CoroutineStage kind 22 hands to ChannelTask.
package unnamed

import kotlinx.coroutines.channels.Channel

interface StreamController {
    val channel: Channel<*>
}
