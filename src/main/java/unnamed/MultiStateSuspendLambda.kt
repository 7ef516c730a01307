/*
 * Runs twelve different coroutine bodies from one suspend lambda class: stateId, fixed by the
 * constructor, selects the body in both create and invokeSuspend, with 0 through 10 matched
 * directly and every other value taken by the default branch. A caller invokes it with a
 * CoroutineScope and a continuation; invoke uses create to build a fresh instance with the same
 * captures plus the scope, then runs invokeSuspend on that copy. Each body runs in two phases. On
 * first entry started is false, so the body reads its captures, sets started, saves any locals it
 * needs into the capture slots and starts a suspending call. If that call suspends, finishing it
 * resumes this instance, which re-enters invokeSuspend with the result, and the started branch
 * restores the locals and continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.concurrent.futures.await
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** Suspend lambda whose invokeSuspend dispatches on stateId across its variants. */
class MultiStateSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until a body issues its first suspending call; when invokeSuspend is re-entered after
     * a suspension, true selects the branch that restores locals from the capture slots instead of
     * starting over.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Written once by a constructor; create passes the same number back so the copy runs the same
     * body.
     */
    @JvmField
    val stateId: Byte

    // Captured values; which slot holds what depends on the variant.
    @JvmField
    val captureI: Any?

    @JvmField
    var captureH: Any? = null

    /**
     * Variant 10 also writes the results state here before each probe so the resume path can read
     * it back.
     */
    @JvmField
    var captureC: Any? = null

    /**
     * In variant 10 this slot is the state the resumed probe result is written into; the loop
     * fills it with the same results state it uses itself.
     */
    @JvmField
    var captureD: Any? = null

    /**
     * Besides constructor arguments, variants 0, 3, 6, 7 and 10 overwrite this slot with loop
     * state (an iterator, the future, the repository or the deferred list) just before suspending.
     */
    @JvmField
    var captureE: Any? = null

    /**
     * create stores its value argument here for variants 0, 2, 3, 6, 7, 8 and the default; bodies
     * 0, 3, 7, 8 and the default read it back as their CoroutineScope, and variants 2, 3, 7 and 10
     * later reuse or clear the slot.
     */
    @JvmField
    var captureF: Any? = null

    // Variant 4 — collects a snapshot flow of the source into a collector.
    constructor(
        source: FlowSource,
        items: List<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // The arity of 2 given to super matches invoke's two parameters, the receiver scope and
        // the continuation.
        stateId = 4.toByte()
        captureE = source
        captureF = items
        captureC = firstState
        captureD = secondState
        captureH = thirdState
        captureI = fourthState
    }

    // Variant 0 — drains a channel and launches a handler per element.
    constructor(
        channel: ReceiveChannel<Any?>,
        handler: FlowCollector3,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // captureE and captureF start empty here: create puts the scope in captureF, and the body
        // puts the channel iterator in captureE.
        stateId = 0.toByte()
        captureH = channel
        captureI = handler
        captureC = firstState
        captureD = secondState
    }

    // Variant 1 — pastes clipboard text into a text field value.
    constructor(
        clipboard: DataSource,
        onTextChange: Function1<Any?, Any?>,
        valueState: MutableState<Any?>,
        holder: StateHolder3,
        escapeState: MutableState<Any?>,
        extraState: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // This body needs no scope, so create does not copy its value argument into captureF.
        stateId = 1.toByte()
        captureE = clipboard
        captureF = onTextChange
        captureC = valueState
        captureH = holder
        captureD = escapeState
        captureI = extraState
    }

    // Variant 5 — collects a snapshot flow of the source and target into a collector.
    constructor(
        source: FlowSource,
        target: ad6,
        items: ArrayList<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        counter: x15,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Slot layout differs from variant 4: the items go to captureH and the counter to
        // captureI, and create reads them back from the same slots.
        stateId = 5.toByte()
        captureE = source
        captureF = target
        captureH = items
        captureC = firstState
        captureD = secondState
        captureI = counter
    }

    // Variant 2 — reloads a book and writes its fields back to states.
    constructor(
        repository: BookRepository2,
        book: Book,
        markedState: MutableState<Any?>,
        detailsState: MutableState<Any?>,
        summaryState: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // create places the scope in captureF, but this body clears it before fetching.
        stateId = 2.toByte()
        captureE = repository
        captureH = book
        captureC = markedState
        captureD = detailsState
        captureI = summaryState
    }

    // Variant 9 — signs in with the entered name and secret.
    constructor(
        onDismiss: Function0<Any?>,
        onSignedIn: Function1<Any?, Any?>,
        nameState: MutableState<Any?>,
        secretState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // No scope is captured; create rebuilds the instance from these six slots only.
        stateId = 9.toByte()
        captureE = onDismiss
        captureF = onSignedIn
        captureC = nameState
        captureD = secretState
        captureH = busyState
        captureI = errorState
    }

    // Variant 10 — probes every provider into a results map.
    constructor(resultsState: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // Only captureI is set; the body later fills captureC through captureH with loop state
        // between probes.
        stateId = 10.toByte()
        captureI = resultsState
    }

    // Variants 8 and 11.
    constructor(
        first: Any?,
        callback: Function<*>,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion) {
        // The variant byte is stored as given; create passes 8 for variant 8 and 11 for every
        // other value that reaches its default branch.
        stateId = variant
        captureE = first
        captureH = callback
        captureI = second
        captureC = third
        captureD = fourth
    }

    // Variants 3, 6 and 7.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        // captureE, captureF and captureH stay free here so the body can use them for the scope
        // and for state saved across suspension.
        stateId = variant
        captureI = first
        captureC = second
        captureD = third
    }

    /**
     * Builds a fresh instance of the same variant attached to the new completion. Each argument
     * list reads the slots in the order the matching constructor wrote them, so the copy ends up
     * with identical captures. Variants whose body needs the scope also receive value in captureF;
     * variants 1, 4, 5, 9 and 10 drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = when (stateId.toInt()) {
        0 -> MultiStateSuspendLambda(captureH as ReceiveChannel<Any?>, captureI as FlowCollector3, captureC as MutableState<Any?>, captureD as MutableState<Any?>, completion as Continuation<Any?>).also { it.captureF = value }
        1 -> MultiStateSuspendLambda(captureE as DataSource, captureF as Function1<Any?, Any?>, captureC as MutableState<Any?>, captureH as StateHolder3, captureD as MutableState<Any?>, captureI as MutableState<Any?>, completion as Continuation<Any?>)
        2 -> MultiStateSuspendLambda(captureE as BookRepository2, captureH as Book, captureC as MutableState<Any?>, captureD as MutableState<Any?>, captureI as MutableState<Any?>, completion as Continuation<Any?>).also { it.captureF = value }
        3 -> MultiStateSuspendLambda(captureI as ListenableWorker, captureC as lz7, captureD as n08, completion as Continuation<Any?>, 3.toByte()).also { it.captureF = value }
        4 -> MultiStateSuspendLambda(captureE as FlowSource, captureF as List<Any?>, captureC as MutableState<Any?>, captureD as MutableState<Any?>, captureH as MutableState<Any?>, captureI as MutableState<Any?>, completion as Continuation<Any?>)
        5 -> MultiStateSuspendLambda(captureE as FlowSource, captureF as ad6, captureH as ArrayList<Any?>, captureC as MutableState<Any?>, captureD as MutableState<Any?>, captureI as x15, completion as Continuation<Any?>)
        6 -> MultiStateSuspendLambda(captureI as Set<*>, captureC as BookRepository2, captureD as x15, completion as Continuation<Any?>, 6.toByte()).also { it.captureF = value }
        7 -> MultiStateSuspendLambda(captureI as List<*>, captureC as Function1<*, *>, captureD as LookupContext, completion as Continuation<Any?>, 7.toByte()).also { it.captureF = value }
        8 -> MultiStateSuspendLambda(captureE as Function1<*, *>, captureH as Function0<*>, captureI as MutableStateFlow<*>, captureC as MutableStateFlow<*>, captureD as MutableStateFlow<*>, completion as Continuation<Any?>, 8.toByte()).also { it.captureF = value }
        9 -> MultiStateSuspendLambda(captureE as Function0<Any?>, captureF as Function1<Any?, Any?>, captureC as MutableState<Any?>, captureD as MutableState<Any?>, captureH as MutableState<Any?>, captureI as MutableState<Any?>, completion as Continuation<Any?>)
        10 -> MultiStateSuspendLambda(captureI as MutableState<Any?>, completion as Continuation<Any?>)
        else -> MultiStateSuspendLambda(captureE as PointerInputScope, captureH as Function1<*, *>, captureI as Function1<*, *>, captureC as Function3<*, *, *, *>, captureD as Function1<*, *>, completion as Continuation<Any?>, 11.toByte()).also { it.captureF = value }
    }

    /**
     * p1 must be a CoroutineScope or the cast throws. Because a copy is built and run, this
     * instance itself never executes a body and can be invoked again. Result.success(Unit) is the
     * initial result, which each first-entry branch unwraps with getOrThrow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiStateSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Returns the body's value (Unit, a worker result or a lookup match) when it finishes, or
     * COROUTINE_SUSPENDED when a call suspended and the body will continue on a later re-entry.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (stateId.toInt()) {
            // Drains the channel, skipping to the newest queued element, and launches a handler for each.
            0 -> {
                val channel = captureH as ReceiveChannel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                if (started) {
                    // Resume path: restores the iterator and scope saved before suspending; result
                    // carries the Boolean from hasNext.
                    iterator = captureE as ChannelIterator<Any?>
                    scope = captureF as CoroutineScope
                    hasNext = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = captureF as CoroutineScope
                    // One iterator per run; ChannelIterator requires hasNext to be called before
                    // each next.
                    iterator = channel.iterator()
                    captureF = scope
                    captureE = iterator
                    started = true
                    // hasNext runs with this instance as its completion, so if it suspends, its
                    // Boolean later re-enters invokeSuspend through the resume path.
                    hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                    if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                while (true) {
                    // false means the channel is closed and drained, which is the only way this
                    // loop returns normally.
                    if (!(hasNext as Boolean)) return Unit
                    val element = iterator.next()
                    // tryReceive takes at most one more queued element without suspending and, if
                    // found, replaces the one just read. With a, b, c, d queued, the first pass
                    // handles b and the second handles d, so a and c are never handled.
                    val newer = channel.tryReceive().getOrNull()
                    val latest = newer ?: element
                    // Each chosen element gets its own child coroutine in scope, so handlers run
                    // concurrently and the loop does not wait for them.
                    scope.launch(
                        block = MergedSuspendBlock(latest, captureI as FlowCollector3, captureC as MutableState<Any?>, captureD as MutableState<Any?>, null, 3.toByte())
                            as suspend CoroutineScope.() -> Unit
                    )
                    // Saved before every suspension so the resume path can restore the loop.
                    captureF = scope
                    captureE = iterator
                    started = true
                    hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                    if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            // Inserts clipboard text at the selection, escaping HTML when requested.
            1 -> {
                val escapeState = captureD as MutableState<Any?>
                val valueState = captureC as MutableState<Any?>
                val pasted: Any?
                if (started) {
                    pasted = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val clipboard = captureE as DataSource
                    started = true
                    pasted = suspend { readClipboardText(clipboard) }.startCoroutineUninterceptedOrReturn(this)
                    if (pasted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A null read is treated as empty text, and empty text leaves both the field and
                // onTextChange untouched.
                var text = pasted as String? ?: ""
                if (text.length != 0) {
                    val current = (valueState.value as TextFieldValue).text
                    // Both indices must lie within current with start not past end, or substring
                    // below throws or produces a wrong splice.
                    val range = insertionRange(captureH as StateHolder3, valueState, escapeState, captureI as MutableState<Any?>)
                    val start = range.first
                    val end = range.second
                    // The escape flag is read at paste time, so toggling it affects only later
                    // pastes.
                    if (escapeState.value as Boolean) {
                        // The ampersand is escaped first, so the ampersands added by &lt; and &gt;
                        // are not escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c".
                        text = text.replace("&", "&amp;", false).replace("<", "&lt;", false).replace(">", "&gt;", false)
                    }
                    // Replaces the selected span. For example, current "hello" with start 1, end 3
                    // and text "XY" gives "h" + "XY" + "lo" = "hXYlo".
                    val updated = current.substring(0, start) + text + current.substring(end)
                    // The cursor lands right after the inserted text: 2 + 1 = 3 in the example.
                    // The escaped length is used, so pasting "<" with escaping moves the cursor 4
                    // places.
                    val cursor = text.length + start
                    // The selection is collapsed to the cursor, so no text stays selected after
                    // pasting.
                    valueState.value = TextFieldValue(updated, TextRange(cursor, cursor))
                    (captureF as Function1<Any?, Any?>).invoke(updated)
                }
                return Unit
            }
            // Reloads the book and copies its fields into the states; failures are ignored.
            2 -> {
                // Resume path: a getBook failure surfaces here through getOrThrow and is swallowed
                // as null.
                val loaded: Book? = if (started) {
                    try {
                        result.getOrThrow() as Book
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    result.getOrThrow()
                    val repository = captureE as BookRepository2
                    val book = captureH as Book
                    // This catch covers a throw from getBook before it suspends, and a failed cast
                    // of its result; both give null.
                    try {
                        val id = book.id
                        // Drops the scope create stored here; this body never uses it.
                        captureF = null
                        started = true
                        val fetched = suspend { repository.getBook(id) }.startCoroutineUninterceptedOrReturn(this)
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        fetched as Book
                    } catch (e: Throwable) {
                        null
                    }
                }
                // A null result leaves all three states unchanged; otherwise the marked flag,
                // details and summary are copied in that order.
                if (loaded != null) {
                    val marked = loaded.isMarked
                    (captureC as MutableState<Any?>).value = marked
                    (captureD as MutableState<Any?>).value = loaded.details
                    (captureI as MutableState<Any?>).value = loaded.summary
                }
                return Unit
            }
            // Runs the delegate worker alongside a side job; the job is cancelled once the work ends.
            3 -> {
                val delegate = captureI as ListenableWorker
                val job: Job
                val future: ListenableFuture<ListenableWorker.Result>
                val stopReason: AtomicInteger
                // Copied before started is set to true below, so the await step can still tell a
                // first entry from a resume.
                val resumed = started
                if (resumed) {
                    job = captureH as Job
                    future = captureE as ListenableFuture<ListenableWorker.Result>
                    stopReason = captureF as AtomicInteger
                } else {
                    result.getOrThrow()
                    val scope = captureF as CoroutineScope
                    // The stop reason starts at this marker value. The side job gets the same
                    // AtomicInteger, and any other value found when the work is cancelled counts
                    // as a recorded stop reason.
                    stopReason = AtomicInteger(-256)
                    // startWork begins the delegate's work and returns its future right away; the
                    // result comes only through the await below.
                    future = delegate.startWork()
                    // The side job runs in scope alongside the work and receives the future and
                    // the stop reason. Its handle is kept so every exit path can cancel it.
                    job = scope.launch(
                        block = MergedSuspendBlock(captureC as lz7, captureD as n08, stopReason, future, null, 13.toByte())
                            as suspend CoroutineScope.() -> Unit
                    )
                }
                val workResult = try {
                    val awaited = if (resumed) {
                        result.getOrThrow()
                    } else {
                        // Saved before awaiting so the resume path can restore the job, the future
                        // and the stop reason.
                        captureF = stopReason
                        captureE = future
                        captureH = job
                        started = true
                        // The await extension from androidx.concurrent.futures suspends until the
                        // future completes, and a cancelled future surfaces as
                        // CancellationException.
                        suspend { future.await() }.startCoroutineUninterceptedOrReturn(this)
                    }
                    if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    awaited as ListenableWorker.Result
                } catch (e: CancellationException) {
                    try {
                        // Cancellation is logged. If the future was cancelled and a stop reason
                        // was recorded, n31 carrying that value is thrown in place of the original
                        // exception; otherwise the original is rethrown.
                        WorkLogger.get().error(s31.a, "Delegated worker " + delegate.javaClass + " was cancelled", e)
                        val stopped = stopReason.get() != -256
                        if (future.isCancelled && stopped) {
                            throw n31(stopReason.get())
                        }
                        throw e
                    } catch (t: Throwable) {
                        // Cancels the side job whichever exception leaves the cancellation
                        // handling, then rethrows it.
                        job.cancel(null)
                        throw t
                    }
                } catch (e: Throwable) {
                    try {
                        // Any other failure from the work is logged and rethrown after the side
                        // job is cancelled.
                        WorkLogger.get().error(s31.a, "Delegated worker " + delegate.javaClass + " threw exception in startWork.", e)
                        throw e
                    } catch (t: Throwable) {
                        job.cancel(null)
                        throw t
                    }
                }
                // On normal completion the side job is also cancelled before the delegate's result
                // is returned.
                job.cancel(null)
                return workResult
            }
            // Collects a snapshot flow of the source into the collector.
            4 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // snapshotFlow reruns the reader whenever snapshot state it read changes, and
                    // emits only when the new value differs from the previous one.
                    val flow = snapshotFlow(SnapshotValueReader(captureE as FlowSource, 7.toByte()))
                    val collector = MergedFlowCollector(
                        captureF as List<Any?>,
                        captureC as MutableState<Any?>,
                        captureD as MutableState<Any?>,
                        captureH as MutableState<Any?>,
                        captureI as MutableState<Any?>,
                    )
                    started = true
                    // Collection of a snapshot flow does not end on its own, so this normally
                    // stays suspended until the coroutine is cancelled or the collector throws.
                    if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Collects a snapshot flow of the source and target into the collector.
            5 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The target goes to both the reader and the collector, so the collector sees
                    // the same object the flow reads from.
                    val flow = snapshotFlow(SnapshotPairReader(captureE as FlowSource, captureF as ad6, 2.toByte()))
                    val collector = MergedFlowCollector(
                        captureH as ArrayList<Any?>,
                        captureF as ad6,
                        captureC as MutableState<Any?>,
                        captureD as MutableState<Any?>,
                        captureI as x15,
                    )
                    started = true
                    if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Refreshes every book in the set, ignoring failures, then passes the target on.
            6 -> {
                val target = captureD as x15
                val iterator: Iterator<Any?>
                val repository: BookRepository2
                if (started) {
                    // Resume path: the iterator and repository are restored, and the previous
                    // refresh's outcome, including any failure, is discarded.
                    iterator = captureH as Iterator<Any?>
                    repository = captureE as BookRepository2
                    try {
                        result.getOrThrow() as Book
                    } catch (e: Throwable) {
                    }
                } else {
                    result.getOrThrow()
                    // On first entry the repository comes from captureC; it is copied into
                    // captureE before each suspension for the resume path.
                    repository = captureC as BookRepository2
                    iterator = (captureI as Set<*>).iterator()
                }
                while (iterator.hasNext()) {
                    // Elements must be Strings. This cast and the next call sit outside the try,
                    // so a throw there ends the whole loop.
                    val key = iterator.next() as String
                    q71.b(key)
                    try {
                        captureE = repository
                        captureH = iterator
                        started = true
                        // Only a refresh failure is swallowed: with keys a, b and c where b fails,
                        // a and c are still refreshed.
                        val refreshed = suspend { repository.refreshBook(key) }.startCoroutineUninterceptedOrReturn(this)
                        if (refreshed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        refreshed as Book
                    } catch (e: Throwable) {
                    }
                }
                // Reached after every key has been tried, and right away for an empty set.
                l61.A(target, 1)
                return Unit
            }
            // Starts lookups for the first id and returns the first non-null match, cancelling the rest.
            7 -> {
                val deferreds: List<Deferred<Any?>>
                val iterator: Iterator<Deferred<Any?>>
                var match: LookupMatch?
                if (started) {
                    iterator = captureH as Iterator<Deferred<Any?>>
                    deferreds = captureE as List<Deferred<Any?>>
                    match = result.getOrThrow() as LookupMatch?
                } else {
                    result.getOrThrow()
                    val scope = captureF as CoroutineScope
                    // One ph6 instance is shared by every lookup block started below.
                    val limiter = ph6(4)
                    // take(1) keeps at most the first id, so at most one lookup runs; an empty
                    // list makes no deferreds and the body returns null.
                    val ids = (captureI as List<String>).take(1)
                    val onResult = captureC as Function1<Any?, Any?>
                    val context = captureD as LookupContext
                    // Each lookup starts right away as a concurrent async child of scope before
                    // any result is awaited.
                    deferreds = ids.map { id ->
                        scope.async(
                            block = MergedAsyncBlock(limiter, onResult, id, context, null, 1.toByte())
                                as suspend CoroutineScope.() -> Any?
                        )
                    }
                    iterator = deferreds.iterator()
                    match = null
                }
                // On resume a match already found skips the rest of the loop.
                if (match == null) {
                    while (iterator.hasNext()) {
                        val deferred = iterator.next()
                        captureF = null
                        captureE = deferreds
                        captureH = iterator
                        started = true
                        // Deferreds are awaited in list order, and a null result moves on to the
                        // next one.
                        val awaited = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(this)
                        if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        match = awaited as LookupMatch?
                        if (match != null) {
                            break
                        }
                    }
                }
                // Every deferred is cancelled, including ones already complete, on which cancel
                // has no effect; the match, or null, is then returned.
                for (deferred in deferreds) {
                    deferred.cancel(null)
                }
                return match
            }
            // Runs the action and reports failures; clears the job states if they still hold this coroutine's job.
            8 -> {
                val secondJobState = captureD as MutableStateFlow<Any?>
                val jobState = captureC as MutableStateFlow<Any?>
                val scope = captureF as CoroutineScope
                // Copied before started is set, so the inner try can still tell a first entry from
                // a resume.
                val resumed = started
                if (!resumed) {
                    result.getOrThrow()
                }
                try {
                    try {
                        if (resumed) {
                            result.getOrThrow()
                        } else {
                            // The action is a suspend function called directly with this instance
                            // as its continuation; COROUTINE_SUSPENDED means it will resume this
                            // body later.
                            val action = captureE as Function1<Continuation<Any?>, Any?>
                            captureF = scope
                            started = true
                            if (action.invoke(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown at once so it is neither shown in a dialog nor
                        // reported as an error.
                        throw e
                    } catch (e: DisplayableException) {
                        (captureI as MutableStateFlow<Any?>).value = ErrorDialogState(e.title, e.detail, captureH as Function0<Any?>)
                    } catch (e: Exception) {
                        // Other Exceptions are reported through the MessageReporter taken from
                        // Koin's global context; Throwables that are not Exceptions pass to the
                        // outer catch.
                        GlobalContext.get().get<MessageReporter>()
                            .report(uiMessage(StringResources.errorMessage.value as qv6, describeError(e)))
                    }
                } catch (e: Throwable) {
                    // Clears both job states only if jobState still holds this coroutine's Job, so
                    // a job stored there in the meantime is left alone; the throwable is then
                    // rethrown.
                    if ((jobState.value as Job?) === scope.coroutineContext[Job]) {
                        jobState.value = null
                        secondJobState.value = null
                    }
                    throw e
                }
                // The same ownership check runs on every normal exit, including when an error was
                // shown or reported.
                if ((jobState.value as Job?) === scope.coroutineContext[Job]) {
                    jobState.value = null
                    secondJobState.value = null
                }
                return Unit
            }
            // Signs in with the trimmed name; raises the error flag on failure, otherwise dismisses and forwards the session.
            9 -> {
                val outcome: Any?
                if (started) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Only the name is trimmed: " ann " becomes "ann", while the secret is used
                    // exactly as typed.
                    val name = ((captureC as MutableState<Any?>).value as String).trim()
                    val secret = (captureD as MutableState<Any?>).value as String
                    started = true
                    outcome = suspend { AccountService.signIn(name, secret) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A null session counts as a failed sign-in. Both outcomes clear the busy flag;
                // failure raises the error flag, and success runs onDismiss before passing the
                // session to onSignedIn.
                val session = outcome as AuthAccount?
                (captureH as MutableState<Any?>).value = false
                if (session == null) {
                    (captureI as MutableState<Any?>).value = true
                } else {
                    (captureE as Function0<Any?>).invoke()
                    (captureF as Function1<Any?, Any?>).invoke(session)
                }
                return Unit
            }
            // Probes every provider and records each result under the provider id.
            10 -> {
                val resultsState: MutableState<Any?>
                val iterator: Iterator<Any?>
                if (started) {
                    // Resume path: the probe result is added to the map read before suspending,
                    // under the provider id saved with it.
                    val target = captureD as MutableState<Any?>
                    val previous = captureH as Map<String, Any?>
                    val id = captureF as String
                    iterator = captureE as Iterator<Any?>
                    resultsState = captureC as MutableState<Any?>
                    target.value = previous + (id to result.getOrThrow())
                } else {
                    result.getOrThrow()
                    resultsState = captureI as MutableState<Any?>
                    // Providers are probed one at a time, in iteration order.
                    iterator = AccountService.providers.iterator()
                }
                while (iterator.hasNext()) {
                    val provider = iterator.next() as Provider
                    // The map is read before each probe and a new Map is built with plus, so every
                    // write hands the state a new object. With {a=1} and provider b probing 2 the
                    // state becomes {a=1, b=2}; a repeated id replaces its earlier entry.
                    val current = resultsState.value as Map<String, Any?>
                    val id = provider.id
                    // All loop state is saved before the probe so the resume path can finish this
                    // step and continue the loop.
                    captureC = resultsState
                    captureE = iterator
                    captureF = id
                    captureH = current
                    captureD = resultsState
                    started = true
                    val probed = suspend { AccountService.probe(provider) }.startCoroutineUninterceptedOrReturn(this)
                    if (probed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    resultsState.value = current + (id to probed)
                }
                return Unit
            }
            // Tap gesture loop: handles each gesture with a shared press scope.
            else -> {
                val pointerScope = captureE as PointerInputScope
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = captureF as CoroutineScope
                    // One jh5 instance is built per run and shared by every gesture.
                    val pressScope = jh5(pointerScope)
                    // The gesture block is built once and reused for each gesture.
                    val gestureBlock = b37(
                        scope,
                        pressScope,
                        captureH as Function1<Any?, Any?>,
                        captureI as Function1<Any?, Any?>,
                        captureC as Function3<Any?, Any?, Any?, Any?>,
                        captureD as Function1<Any?, Any?>,
                        null,
                    )
                    started = true
                    val outcome = suspend {
                        // awaitEachGesture runs the block again for each new gesture until the
                        // coroutine is cancelled, so this call normally stays suspended.
                        pointerScope.awaitEachGesture(gestureBlock as suspend AwaitPointerEventScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
