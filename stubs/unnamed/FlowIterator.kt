// Stand-in for a channel iterator a decompiled continuation keeps (renamed FlowIterator): hands on to
// kotlinx's ChannelIterator (over the wake-ups of the background sync's SyncWorker).
package unnamed

import kotlinx.coroutines.channels.ChannelIterator

open class FlowIterator private constructor(private val channel: ChannelIterator<Unit>?) {
    constructor() : this(null)

    constructor(worker: SyncWorker) : this(worker.wakeUps.iterator())

    suspend fun hasNext(): Boolean = channel!!.hasNext()

    fun next(): Unit = channel!!.next()
}
