package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Takes the values of a channel until it is closed (kind 24); the scope that runs it ends then.
 */
class ChannelTask(
    private val channel: Channel<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (value in channel) {
            // Each value is taken off the channel; the sender waits for no one else.
        }
    }
}
