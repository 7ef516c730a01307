package unnamed

import android.content.ClipboardManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withPermit
import org.jetbrains.compose.resources.AndroidContextProvider

// ---- the book fields the details dialog shows

/** A book's id in the library: its path. */
val Book.id: String get() = path

/** Marked as a favourite. */
val Book.isMarked: Boolean get() = favoriteTime != null

/** Author, series and year, as one line. */
val Book.details: String
    get() = listOfNotNull(author, series?.let { if (seriesIndex != null) "$it #$seriesIndex" else it }, year?.toString())
        .filter { it.isNotEmpty() }.joinToString(" · ")

/** The book's annotation. */
val Book.summary: String? get() = annotation

// ---- handlers launched for channel elements, and the delegated worker's side job

/** Handles one element of a channel. */
fun interface FlowCollector3 {
    suspend fun handle(value: Any?)
}

/**
 * Suspend blocks of MultiStateSuspendLambda's launches; kind 3 handles an element (the first state
 * holds the element in hand, the second the failure of the last one), kind 13 waits for the
 * delegated work's constraints to turn unmet, records the stop reason and cancels the work.
 */
class MergedSuspendBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : TaskLambda() {
    constructor(element: Any?, handler: FlowCollector3, busy: MutableState<Any?>, failure: MutableState<Any?>, completion: Continuation<*>?, kind: Byte) :
        this(element, handler, busy, failure, kind)

    constructor(tracker: lz7, spec: n08, stopReason: AtomicInteger, future: ListenableFuture<*>, completion: Continuation<*>?, kind: Byte) :
        this(tracker, spec, stopReason, future, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: Any?): Any? {
        if (kind.toInt() == 13) {
            val reason = (first as lz7).awaitConstraintsNotMet(second as n08)
            (third as AtomicInteger).set(reason)
            (fourth as ListenableFuture<*>).cancel(true)
            return Unit
        }
        val busy = third as MutableState<Any?>
        busy.value = first
        try {
            (second as FlowCollector3).handle(first)
            (fourth as MutableState<Any?>).value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (fourth as MutableState<Any?>).value = e
        } finally {
            if (busy.value === first) busy.value = null
        }
        return Unit
    }
}

// ---- pasting into a text field

/** The system clipboard. */
class DataSource(private val manager: ClipboardManager) {
    fun text(): String? = manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

    fun setText(text: String) = manager.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
}

/** The clipboard's text, or null when it holds none. */
fun readClipboardText(clipboard: DataSource): String? = clipboard.text()

/** The selection a field had when it lost the focus (-1: none kept). */
class StateHolder3 {
    @JvmField var selection: Long = -1L
}

/** The range a paste replaces: the kept selection, else the field's own, clamped to its text. */
fun insertionRange(holder: StateHolder3, valueState: MutableState<Any?>, escapeState: MutableState<Any?>, extraState: MutableState<Any?>): Pair<Int, Int> {
    val value = valueState.value as TextFieldValue
    val length = value.text.length
    val selection = if (holder.selection >= 0) holder.selection else value.selection
    val a = (selection shr 32).toInt().coerceIn(0, length)
    val b = selection.toInt().coerceIn(0, length)
    return minOf(a, b) to maxOf(a, b)
}

// ---- a paged list's position, collected into its states

/** The position of a paged list: the index of the item shown. */
class FlowSource(index: Int) {
    private val state = mutableIntStateOf(index)

    var index: Int
        get() = state.intValue
        set(value) {
            state.intValue = value
        }
}

/** Reads the list's index (a snapshotFlow block). */
class SnapshotValueReader(private val source: FlowSource, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = source.index
}

/** Reads the list's index with the scroll position. */
class SnapshotPairReader(private val source: FlowSource, private val scroll: ad6, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = source.index to scroll.value
}

/**
 * Writes each collected position into the states: with four states, the item shown, its index and
 * whether there are items before and after it; with the scroll state, the index, the scroll
 * position and the count of items passed.
 */
class MergedFlowCollector private constructor(
    private val items: List<Any?>,
    private val scroll: ad6?,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>?,
    private val fourth: MutableState<Any?>?,
    private val counter: x15?,
) : FlowCollector<Any?> {
    constructor(items: List<Any?>, first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>, fourth: MutableState<Any?>) :
        this(items, null, first, second, third, fourth, null)

    constructor(items: ArrayList<Any?>, scroll: ad6, first: MutableState<Any?>, second: MutableState<Any?>, counter: x15) :
        this(items, scroll, first, second, null, null, counter)

    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            val index = value.first as Int
            first.value = index
            second.value = value.second
            counter?.i(minOf(index, items.size))
            return
        }
        val index = value as Int
        first.value = items.getOrNull(index)
        second.value = index
        third?.value = index > 0
        fourth?.value = index < items.size - 1
    }
}

// ---- lookups started together, the first match wins

/** A match a lookup found for an id. */
data class LookupMatch(@JvmField val id: String, @JvmField val value: Any?)

/** Looks an id up. */
fun interface LookupContext {
    suspend fun lookup(id: String): LookupMatch?
}

/** One lookup, run under the limiter's permit; a match also goes to onResult. */
class MergedAsyncBlock(
    private val limiter: ph6,
    private val onResult: Function1<Any?, Any?>,
    private val id: String,
    private val context: LookupContext,
    completion: Continuation<*>?,
    kind: Byte,
) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? = limiter.withPermit { context.lookup(id)?.also { onResult.invoke(it) } }
}

// ---- errors of an action: a dialog, or a message

/** A failure the user is shown in a dialog, with a title and details. */
open class DisplayableException(@JvmField val title: String, @JvmField val detail: String?) : Exception(title)

/** The error dialog's content; onDismiss closes it. */
data class ErrorDialogState(@JvmField val title: String, @JvmField val detail: String?, @JvmField val onDismiss: Function0<Any?>)

typealias MessageReporter = MessageNotifier

/** A message: the resource's text (its name while no context is known), then the detail. */
fun uiMessage(resource: qv6, detail: String): String {
    val set = resource as TaggedSet
    val text = AndroidContextProvider.ANDROID_CONTEXT?.let { ComposeSupport.resolve(it, set) } ?: set.tag
    return "$text: $detail"
}

/** The text that tells what failed: the message, or the kind of failure. */
fun describeError(e: Throwable): String = e.message ?: e.javaClass.simpleName
