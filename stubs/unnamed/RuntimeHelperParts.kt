// Stand-in: small runtime parts that MultiCaseFunction kinds 15, 16 and 18 name under renamed names:
// Compose's SaveableStateRegistry (StateRegistry, its KeyMap, the EntryRemoval a registration returns),
// the pointer-input hit test of an area (HitTester, Area, InputChange), and the undelivered-element
// path of a closed coroutine channel (BufferQueue, PollResults, FailureHandler, DropHandler).
package unnamed

/** A map of keys to entries (a scatter map in Compose). */
class KeyMap {
    private val map = LinkedHashMap<Any?, Any?>()

    fun contains(key: Any?): Boolean = map.containsKey(key)

    operator fun set(key: Any?, value: Any?) {
        map[key] = value
    }

    operator fun get(key: Any?): Any? = map[key]

    fun remove(key: Any?): Any? = map.remove(key)
}

/** The registry of saveable entries by key, and the restored values waiting for their key. */
class StateRegistry {
    @JvmField val entries = KeyMap()
    @JvmField val pendingRestore = LinkedHashMap<Any?, Any?>()
}

/** What a registration hands back for its effect's cleanup: removes the entry again (kind 4). */
class EntryRemoval(
    @JvmField val registry: StateRegistry,
    @JvmField val key: Any?,
    @JvmField val entry: Any?,
    @JvmField val kind: Byte,
) {
    fun dispose() {
        if (registry.entries[key] === entry) registry.entries.remove(key)
    }
}

/** A rectangle in pixels. */
class Area(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A pointer change: where it is (packed float bits, x high, y low) and whether it was consumed. */
class InputChange(@JvmField val position: Long) {
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}

/** Tells whether a pointer position falls in an area, widened by the touch slop on every side. */
class HitTester(@JvmField val slop: Float) {
    fun hits(position: Long, area: Area): Boolean {
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(position.toInt())
        return x >= area.left - slop && x <= area.right + slop && y >= area.top - slop && y <= area.bottom + slop
    }
}

/** A channel's buffer: elements in order until it is closed; poll gives the next or the closed marker. */
class BufferQueue {
    private val elements = ArrayDeque<Any?>()
    @JvmField var closeCause: Throwable? = null
    @JvmField var closed = false

    fun offer(element: Any?): Boolean {
        if (closed) return false
        elements.addLast(element)
        return true
    }

    /** Closes the channel (cancel: the buffer is dropped at once, else it is still polled). */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (closed) return false
        closed = true
        closeCause = cause
        if (cancel) elements.clear()
        return true
    }

    fun poll(): Any? = if (elements.isEmpty()) PollResults.EMPTY else elements.removeFirst()
}

/** The results of a poll: the element, or EMPTY when there is none. */
object PollResults {
    @JvmField val EMPTY = Any()

    @JvmStatic
    fun valueOrNull(result: Any?): Any? = if (result === EMPTY) null else result
}

/** What runs when a producer fails. */
fun interface FailureHandler {
    fun invoke(error: Throwable)
}

/** onUndeliveredElement: told of each element that was never delivered, and why. */
fun interface DropHandler {
    fun invoke(element: Any?, error: Throwable)
}
