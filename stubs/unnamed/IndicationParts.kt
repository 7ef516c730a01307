// Stand-in: Compose foundation's interactions and Material's ripple node and state layer (renamed; Compose UI,
// foundation and Material are not served), under the names DispatchCollector's kinds 9-12 read: a press and its release
// or cancel, a drag start and cancel, focus and hover (WrappedValue, ImageSourceHandle, ZWrapper and StateHolder are
// the app's names of Focus, HoverInteraction.Exit, Unfocus and DragInteraction.Stop, each read here by the name of
// the interaction it ends, origin), the ripple node and its state layer, a tween spec, and the state layer's fade
// animations (no frame clock here: an animation reaches its target at once, as ThumbAnimatable does). Kotlin's
// AbortFlowException (internal to kotlinx.coroutines) is FlowAbortedException. Besides: kotlin's IntRef read as
// count (Cursor2), MutableObjectList's add/remove (ObjectBucket), ScrollState.scrollTo (ad6), the measurement library's
// event hand-over.
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** FocusInteraction.Focus. */
typealias FocusMarker = WrappedValue

/** HoverInteraction.Exit (its enter). */
typealias MarkerExit = ImageSourceHandle

val ImageSourceHandle.origin: MarkerImpl get() = enter

/** FocusInteraction.Unfocus: the focus it ends. */
val ZWrapper.origin: MarkerInterface get() = inner

/** DragInteraction.Stop: the drag start it ends, which it keeps as its state. */
val StateHolder.origin: MarkerInterface get() = state as MarkerInterface

/** PressInteraction: a press, its release and its cancel. */
interface PressSignal : MarkerInterface

class PressMarker : PressSignal

class PressRelease(@JvmField val origin: PressMarker) : PressSignal

class PressCancel(@JvmField val origin: PressMarker) : PressSignal

/** DragInteraction.Start and Cancel. */
class DragMarker : MarkerInterface

class SourceWrapper(@JvmField val origin: DragMarker) : MarkerInterface

/** TweenSpec: its duration, delay and easing. */
class TweenConfig(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: (Float) -> Float)

object EasingCurves {
    /** LinearEasing. */
    val standard: (Float) -> Float = { it }
}

object AnimationDefaults {
    /** The ripple's default tween (15 ms, linear). */
    val spec = TweenConfig(15, 0, EasingCurves.standard)
}

/** The ripple's state layer: the shown interaction, those still active, and the layer's alpha (an animatable). */
class LayerState {
    var bounded = false
    var provider: Any? = null
    var progress: Any? = null
    var interactions: Any? = null
    var current: Any? = null
}

/** The ripple node: presses go to its ripples once it has a size, else wait in pending; other interactions to its layer. */
class IndicationNode(@JvmField val bounded: Boolean, @JvmField val provider: () -> Any?) {
    @JvmField var isReady = false
    @JvmField val pending = ArrayList<PressSignal>()
    @JvmField var layer: LayerState? = null
    /** The presses whose ripples are shown. */
    @JvmField val ripples = ArrayList<PressMarker>()
    @JvmField var drawInvalidations = 0

    fun handlePress(signal: PressSignal) {
        when (signal) {
            is PressMarker -> ripples.add(signal)
            is PressRelease -> ripples.remove(signal.origin)
            is PressCancel -> ripples.remove(signal.origin)
        }
    }
}

/** invalidateDraw of the ripple node. */
fun SpanUtils.invalidate(node: IndicationNode) {
    node.drawInvalidations++
}

/** The state layer's fade in (kind 1) to the interaction's alpha. */
class LayerFadeTask(
    private val layer: LayerState,
    private val target: Float,
    private val spec: TweenConfig,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (layer.progress as ThumbAnimatable).animateTo(target)
}

/** The state layer's fade out (kind 13) to no alpha. */
class LayerResetTask(
    private val layer: LayerState,
    private val spec: TweenConfig,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (layer.progress as ThumbAnimatable).animateTo(0f)
}

/** An offset animatable's animateTo (kind 1) the packed offset. */
class OffsetAnimateTask(
    private val holder: Any,
    private val target: Long,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (holder as ThumbAnimatable).update(PackedOffset(target))
}

/** kotlinx's AbortFlowException: ends a collection early; owner is the collector that threw it. */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** kotlin's IntRef under the name count. */
var Cursor2.count: Int
    get() = value
    set(v) {
        value = v
    }

/** MutableObjectList.add and remove of an interaction. */
fun ObjectBucket.add(item: MarkerInterface) {
    if (size == items.size) items = items.copyOf(size * 2)
    items[size++] = item
}

fun ObjectBucket.remove(item: Any?): Boolean {
    val at = (0 until size).firstOrNull { items[it] == item } ?: return false
    System.arraycopy(items, at + 1, items, at, size - at - 1)
    items[--size] = null
    return true
}

/** The measurement library's target of an event. */
interface EventTarget

/** An event handed to a sink for a target: the sink takes the payload (no file tells what a target adds). */
fun EventSink.accept(target: EventTarget, payload: EventPayload) = onEvent(payload)

/** ScrollState.scrollTo: the position in pixels (the tree does not scroll). */
suspend fun ad6.scrollTo(px: Int) {
    value = px
}
