package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * Takes the values of a channel until it is closed (kind 24); the scope that runs it ends then.
 */
class ChannelTask(
    private val channel: Channel<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body with completion as its continuation (kotlin's calling form of a suspend lambda). */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<*>) { run() }

    private suspend fun run() {
        for (value in channel) {
            // Each value is taken off the channel; the sender waits for no one else.
        }
    }
}
