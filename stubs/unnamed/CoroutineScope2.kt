// Stand-in: Compose UI's pointer input scope (Compose UI is not served; the tree sends no pointer
// events): the node it reads pointers for (its size), the screen density, the view configuration, and
// the node's pointer events, awaited in a pass (the last one kept), with a time limit.
package unnamed

import kotlinx.coroutines.channels.Channel

open class CoroutineScope2 : PointerScope {
    /** The pointer input node: its size (width in the high, height in the low 32 bits). */
    class Node {
        @JvmField var sizeValue = 0L

        /** The last pointer event that reached the node. */
        @JvmField var currentEvent = TouchEvent(emptyList<TouchSample>(), 0)

        val size: Long
            get() = sizeValue
    }

    @JvmField val context = Node()

    /** The node under the name a gesture reads its current event by. */
    val owner: Node
        get() = context

    /** The node (its size) under the name a drag reads it by. */
    val layout: Node
        get() = context

    val density = PixelDensity(android.content.res.Resources.getSystem().displayMetrics.density)

    fun touchConfig(): tt7 = tt7()

    /** The pointer events that reach the node (the tree sends none). */
    @JvmField val events = Channel<TouchEvent>(Channel.UNLIMITED)

    override suspend fun awaitEvent(pass: PointerEventPass): TouchEvent = events.receive().also { context.currentEvent = it }

    /** withTimeout in the scope: the block's result, or PointerTimeoutException once [time] ms have passed. */
    suspend fun <T> withTimeout(time: Long, block: suspend (PointerScope) -> T): T = withinTimeout(time) { block(this) }
}

/** Density: pixels per dp. */
class PixelDensity(private val pixelsPerDp: Float) {
    fun factor(): Float = pixelsPerDp
}
