// Stand-in: Compose foundation's transform gesture events (started, stopped, reset, each at an offset)
// and the channel a transformable hands them on through, under the app's renamed names (Compose UI is
// not served). TransformActionDispatcher sends them.
package unnamed

import kotlinx.coroutines.channels.Channel

/** Offset, packed as Compose packs it; ZERO is Offset.Zero. */
class TransformOffset(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val ZERO = TransformOffset(0L)
    }
}

/** A transform started at an offset. */
class StartTransform(@JvmField val offset: TransformOffset)

/** A transform stopped at an offset. */
class StopTransform(@JvmField val offset: TransformOffset)

/** A transform reset to an offset. */
class ResetTransform(@JvmField val offset: TransformOffset)

/** One of the events above as the channel carries it. */
class TransformAction(@JvmField val event: Any)

/** An action wrapped for the channel. */
class ActionContainer(@JvmField val action: TransformAction)

/** The channel of the actions sent, in order (unlimited: a send never waits); kind is kept. */
class ActionChannel(@JvmField val kind: Byte) {
    @JvmField
    val channel = Channel<Any>(Channel.UNLIMITED)

    fun send(action: Any) {
        channel.trySend(action)
    }
}

/** Makes a new instance of its kind, with state of its own. */
interface InstanceFactory {
    fun createFresh(): InstanceFactory
}

/** Owns the channel its actions go to. */
interface DispatcherOwner {
    fun getDispatcher(): ActionChannel
}
