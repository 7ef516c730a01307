// Stand-in: Compose foundation's bring-into-view of a scrolling container (TaskRunner kinds 6 and 11):
// the viewport (size: width and height packed high/low, -1 until placed), its scroll position, the
// pending requests (a stack; each resumes its caller once its bounds are in view) and the focused
// child's bounds. The stand-in scrolls vertically only.
package unnamed

import kotlin.coroutines.Continuation

class PendingRequest(@JvmField val boundsProvider: Function0<Any?>, @JvmField val continuation: Continuation<Any?>) {
    companion object {
        /** The request being served now (null: none). */
        @JvmField var pending: PendingRequest? = null

        @JvmStatic
        fun current(): PendingRequest? = pending
    }
}

/** A growable array (Compose's MutableVector): the first size slots of content are in use. */
class ItemVector {
    @JvmField var size = 0
    @JvmField var content: Array<Any?> = arrayOfNulls(16)

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}

class RequestStack {
    @JvmField
    val vector = ItemVector()
}

class ResultRef {
    @JvmField
    var value: Any? = null
}

/** A scroll the container is asked to make (pixels). */
class ScrollDelta(@JvmField val value: Float)

class RequestQueue {
    @JvmField var size = -1L
    @JvmField var scroll = 0f
    @JvmField val pendingRequests = RequestStack()
    @JvmField var pendingFocus = false
    @JvmField var focusedBounds: Function0<Any?> = { null }

    /** The content's offset in the viewport, packed. */
    fun currentPosition(): Long = pack(0f, -scroll)

    /** How far to scroll (packed) so the rectangle shows: up to its top, or down to its bottom. */
    fun calculateOffset(position: Long, extra: Long, rect: FloatRect): Long {
        val height = (size and 0xFFFFFFFFL).toFloat()
        val dy = when {
            rect.top < 0f -> rect.top
            rect.bottom > height -> minOf(rect.bottom - height, rect.top)
            else -> 0f
        }
        return pack(0f, dy)
    }

    /** The scroll still to make of the asked delta (nothing holds it back in the stand-in). */
    fun computeScroll(delta: ScrollDelta, extra: Long): Any = delta.value

    companion object {
        @JvmStatic
        fun isInView(queue: RequestQueue, rect: FloatRect, position: Long, size: Long, mask: Int): Boolean =
            rect.top >= 0f && rect.bottom <= (queue.size and 0xFFFFFFFFL).toFloat()

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** What a child asks to bring into view. */
class Bounds(@JvmField val rect: FloatRect?)

class ScrollRequestNode(@JvmField val container: RequestQueue) {
    companion object {
        /** The rectangle the child provides, in the container's coordinates. */
        @JvmStatic
        fun findProvidedRect(node: ScrollRequestNode, layout: LayoutState, bounds: Bounds): FloatRect? = bounds.rect
    }
}
