// Stand-in: kotlinx-io's buffered sink internals (segments are internal in the served library)
// under their renamed names: oh0 (a sink: closed c(), its buffer e()), SinkBuffer (segments and
// size c; N gives a tail segment with room, z drops an empty tail), SinkSegment (data a, limit c,
// room a(), size b()), b3 (writes into a ByteBuffer over a segment's free room).
package unnamed

class SinkSegment(@JvmField val a: ByteArray) {
    /** The end of the written bytes. */
    @JvmField
    var c: Int = 0

    /** Free room after the written bytes. */
    fun a(): Int = a.size - c

    /** The written bytes. */
    fun b(): Int = c
}

class SinkBuffer {
    @JvmField
    val segments = ArrayList<SinkSegment>()

    /** The bytes held. */
    @JvmField
    var c: Long = 0

    /** The buffer itself (its callers' null check). */
    fun b(): SinkBuffer = this

    /** The tail segment, a new one when the tail has less than minCapacity free. */
    fun N(minCapacity: Int): SinkSegment {
        val tail = segments.lastOrNull()
        if (tail != null && tail.a() >= minCapacity) return tail
        return SinkSegment(ByteArray(maxOf(8192, minCapacity))).also { segments.add(it) }
    }

    /** Drops the tail segment when it holds nothing. */
    fun z() {
        if (segments.lastOrNull()?.b() == 0) segments.removeAt(segments.size - 1)
    }
}

class oh0 {
    private val buffer = SinkBuffer()

    @JvmField
    var closed = false

    fun c(): Boolean = closed

    fun e(): SinkBuffer = buffer
}

fun interface b3 {
    fun invoke(buffer: java.nio.Buffer)
}
