// Stand-in: the send side of a kotlinx.coroutines Channel (the served one) as the renamed ne0: h offers a value (trySend).
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelSend(@JvmField val channel: Channel<Any?>) : ne0 {
    override fun h(value: Any?): Any? = channel.trySend(value)
}
