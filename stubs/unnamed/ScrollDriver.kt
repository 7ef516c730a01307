// Stand-in: Compose foundation's scroll that SuspendTask kind 2 stops (a scroll in flight, stopped
// with a priority and then reset) and the cell that marks the stop while it runs.
package unnamed

import kotlin.coroutines.Continuation

/** A scroll in flight: busy until it is stopped or reset. */
class ScrollDriver {
    @Volatile
    private var busy = false

    fun isBusy(): Boolean = busy

    /** Stops the scroll in flight (the stand-in's scrolls take no frames, so it never suspends). */
    fun stopScroll(priority: MutationPriority, completion: Continuation<*>): Any? {
        busy = false
        return Unit
    }

    fun reset() {
        busy = false
    }

    /** The scroll logic of the scrollable this driver moves. */
    @JvmField var scroller: ScrollLogic? = null

    /** The drag deltas waiting to be scrolled. */
    @JvmField val events = kotlinx.coroutines.channels.Channel<DragDelta>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    @JvmField val velocityTracker = VelocityTracker2D()

    companion object {
        /** The next queued delta, or null when none waits. */
        @JvmStatic
        fun pollEvent(events: kotlinx.coroutines.channels.Channel<DragDelta>): DragDelta? = events.tryReceive().getOrNull()
    }
}

/** A value cell that changes only from the value it is expected to hold. */
class MutableStateCell(initial: Any?) {
    @Volatile
    var value: Any? = initial
        private set

    @Synchronized
    fun update(expected: Any?, value: Any?): Boolean {
        if (this.value != expected) return false
        this.value = value
        return true
    }
}
