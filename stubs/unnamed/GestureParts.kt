// Stand-in: Compose foundation's gesture internals (not served) under the app's renamed names: the
// pointer scope a gesture tracker reads, the draggable's drag source and task, the scroll logic of
// a scrollable (axis, direction, consumed offset), the drag deltas it receives on its channel, the
// velocity trackers fed with them, and the scope bridge of a channel-backed block. PackedOffsets are
// packed as two floats, x in the high and y in the low 32 bits.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

object PackedOffsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
}

// ---- pointer gestures

/** The pointer events of a gesture's node, in the order they came. */
class PointerScopeRef {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
}

/** The settings a gesture node is configured with (a state, read when tracking starts). */
class GestureConfig(@JvmField val settings: androidx.compose.runtime.State<Any?>)

/** What a gesture tracker found so far. */
class GestureState {
    @JvmField var events = 0
}

/** Gets each pointer event of a gesture. */
fun interface GestureHandler {
    fun onEvent(event: Any?, state: GestureState, settings: Any?)
}

/** Hands the pointer events of its scope to the handler until the scope's events end. */
class GestureTracker(
    private val scope: PointerScopeRef,
    private val settings: Any?,
    private val pass: Int,
    private val input: PointerScopeRef,
    private val state: GestureState,
    private val handler: GestureHandler,
    private val consume: Boolean,
) {
    /** A tracker over a scope of its own that no event has reached yet (TouchEventState holds one). */
    constructor() : this(PointerScopeRef(), null, 0, PointerScopeRef(), GestureState(), GestureHandler { _, _, _ -> }, false)

    fun run(completion: Continuation<*>): Any? = suspendCall(completion) {
        for (event in input.events) {
            state.events++
            handler.onEvent(event, state, settings)
        }
        Unit
    }
}

// ---- draggable

/** Moves what is dragged. */
fun interface DragTarget {
    fun dragBy(delta: Float)
}

/** Called when a drag starts and stops. */
interface DragCallbacks {
    fun onDragStarted()

    fun onDragStopped()
}

/** The drag deltas of a draggable, one per pointer move; closed when the drag ends. */
class DragSource {
    @JvmField val deltas = Channel<Float>(Channel.UNLIMITED)
}

/** Moves the target by each delta of the source, reversed when the state says so. */
class DragTask(
    private val scope: TaskScope,
    private val target: DragTarget,
    private val state: DragState,
    private val callbacks: DragCallbacks,
    completion: Continuation<*>?,
    kind: Byte,
) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        val source = scope as DragSource
        callbacks.onDragStarted()
        try {
            for (delta in source.deltas) target.dragBy(if (state.reversed) -delta else delta)
        } finally {
            callbacks.onDragStopped()
        }
        return Unit
    }
}

// ---- scrollable

/** A drag delta (packed offset) at its uptime; the last one of a drag is finished. */
class DragDelta(@JvmField val delta: Long, @JvmField val uptime: Long, @JvmField val finished: Boolean) {
    /** This delta and the next as one: the offsets added, the next one's time and end. */
    fun merge(next: DragDelta): DragDelta =
        DragDelta(PackedOffsets.pack(PackedOffsets.x(delta) + PackedOffsets.x(next.delta), PackedOffsets.y(delta) + PackedOffsets.y(next.delta)), next.uptime, next.finished)
}

/** ScrollingLogic: the scrollable's axis and direction, and the offset its content consumed. */
class ScrollLogic(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean) {
    @JvmField var consumed = 0L

    fun reverseIfNeeded(offset: Long): Long = if (reverse) PackedOffsets.pack(-PackedOffsets.x(offset), -PackedOffsets.y(offset)) else offset

    fun toAxisValue(offset: Long): Float = if (vertical) PackedOffsets.y(offset) else PackedOffsets.x(offset)

    fun toOffset(value: Float): Long = if (vertical) PackedOffsets.pack(0f, value) else PackedOffsets.pack(value, 0f)

    fun singleAxis(offset: Long): Long = toOffset(toAxisValue(offset))

    fun consume(offset: Long) {
        consumed = PackedOffsets.pack(PackedOffsets.x(consumed) + PackedOffsets.x(offset), PackedOffsets.y(consumed) + PackedOffsets.y(offset))
    }
}

/** The scope a scroll runs in: scrolls by an offset and answers the part consumed. */
fun interface ScrollScopeRef {
    fun scrollBy(source: Int, offset: Long): Long
}

/** Tracks the velocity along one axis from the deltas it is given. */
class AxisVelocityTracker {
    private val times = LongArray(20)
    private val positions = FloatArray(20)
    private var count = 0
    private var position = 0f

    fun addDataPoint(delta: Float, time: Long) {
        position += delta
        val i = count % times.size
        times[i] = time
        positions[i] = position
        count++
    }

    /** Units per second over the kept points (0 with fewer than two). */
    fun velocity(): Float {
        if (count < 2) return 0f
        val last = (count - 1) % times.size
        val first = if (count > times.size) count % times.size else 0
        val span = times[last] - times[first]
        return if (span <= 0) 0f else (positions[last] - positions[first]) * 1000f / span
    }
}

class VelocityTracker2D {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}

/** Receives the next value of a channel. */
class ReceiveTask(private val events: ReceiveChannel<*>, completion: Continuation<*>?, kind: Byte) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? = events.receive()
}

// ---- a block run in a scope backed by a channel

typealias TaskChannel = Channel<Any?>

/** The scope a block runs in: the outer scope's context, sending to the channel; ref holds the block's state. */
class AtomicScopeBridge(
    private val scope: TaskScope,
    @JvmField val channel: TaskChannel,
    @JvmField val outer: TaskScope,
    @JvmField val block: SuspendBlock,
    @JvmField val ref: AtomicReference<*>,
) : CoroutineScope by scope {
    suspend fun send(value: Any?) = channel.send(value)
}
