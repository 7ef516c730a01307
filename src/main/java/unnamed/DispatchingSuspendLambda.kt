/*
 * Runs one of twenty-three coroutine bodies from a single continuation class, chosen by caseId,
 * with up to five untyped slots (scope, firstArg to fourthArg) whose meaning depends on the case.
 * invoke asks create for a fresh instance with the same case and copied slots, putting invoke's
 * first argument into scope for the cases that take it, and then runs invokeSuspend on that copy.
 * Each body is a small state machine. On first entry started is false: the body reads its inputs,
 * writes whatever it needs after resumption back into the slots, sets started and calls a
 * suspending function. If that call returns COROUTINE_SUSPENDED the body returns it, and it is
 * re-entered later with started true and the awaited value as result. The bodies cover input
 * sessions, book search and playback, note saving, link fetching, transaction release, text-field
 * focus, HTTP auth challenges, imports, gestures, recomposer running and drag scrolling.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obvivan.ComposeMainActivity
import com.obvivan.media.BookMediaService
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambda bodies share this class; [caseId] selects the body that runs.
 * [started] is set once a body has suspended and is being resumed.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on first entry and true on resumption; each body sets it just before its suspending
     * call so that the resumed call takes the other branch. create never copies it, so every fresh
     * instance starts false.
     */
    var started = false
    /**
     * Fixed at construction and read by every when in create, invoke and invokeSuspend; create
     * rebuilds any value outside 0 to 21 as 22, the value that the else branches handle.
     */
    val caseId: Byte
    /**
     * thirdArg and fourthArg are set only by constructors; the mutable slots below double as save
     * slots for state that must survive a suspension.
     */
    val thirdArg: Any?
    val fourthArg: Any?
    var scope: Any? = null
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * Fills all five slots, scope included; create uses it for the cases that carry the existing
     * scope forward instead of taking invoke's value.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.scope = arg0
        this.firstArg = arg1
        this.secondArg = arg2
        this.thirdArg = arg3
        this.fourthArg = arg4
    }

    /**
     * Leaves scope and firstArg null; used by cases whose firstArg only ever holds state saved
     * during the body, such as the query in case 2 or the transaction in case 9.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = arg1
        this.thirdArg = arg2
        this.fourthArg = arg3
    }

    /**
     * Leaves scope null so that create can fill it from invoke's value when the case needs that.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = arg1
        this.secondArg = arg2
        this.thirdArg = arg3
        this.fourthArg = arg4
    }

    /**
     * Used only for case 8: the activity goes into thirdArg and the link into fourthArg, and
     * firstArg, secondArg and scope are filled later as save slots.
     */
    constructor(
        arg1: ComposeMainActivity,
        arg2: String,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.caseId = 8
        this.thirdArg = arg1
        this.fourthArg = arg2
    }

    /**
     * Builds a fresh instance for one run, so that state saved by one invocation never leaks into
     * another; which slots are copied and whether value lands in scope depends on the case. For
     * example, case 2 passes secondArg to fourthArg, so the copy's firstArg starts null and only
     * later holds the saved query.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // The target type is non-null, so a null completion fails this cast.
        val continuation = completion as Continuation<Any?>
        return when (caseId.toInt()) {
            0 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 0.toByte()).also {
                    it.scope = value
                }
            }
            1 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 1.toByte()).also {
                    it.scope = value
                }
            }
            2 -> {
                DispatchingSuspendLambda(secondArg, thirdArg, fourthArg, continuation, 2.toByte()).also {
                    it.scope = value
                }
            }
            3 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 3.toByte()).also {
                    it.scope = value
                }
            }
            4 -> {
                DispatchingSuspendLambda(secondArg, thirdArg, fourthArg, continuation, 4.toByte()).also {
                    it.scope = value
                }
            }
            5 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 5.toByte()).also {
                    it.scope = value
                }
            }
            6 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 6.toByte()).also {
                    it.scope = value
                }
            }
            // Cases 7, 10, 11, 17 and 18 keep this instance's scope and ignore value; for case 7
            // scope holds the callback that receives the fetched content.
            7 -> {
                DispatchingSuspendLambda(
                    scope,
                    firstArg,
                    secondArg,
                    thirdArg,
                    fourthArg,
                    continuation,
                    7.toByte(),
                )
            }
            // Case 8 needs only the activity and the link; the other slots are rebuilt during the
            // run.
            8 -> {
                DispatchingSuspendLambda(thirdArg as ComposeMainActivity, fourthArg as String, continuation)
            }
            // Cases 9 and 12 get neither the old scope nor value, so scope starts null and serves
            // only as a save slot.
            9 -> {
                DispatchingSuspendLambda(secondArg, thirdArg, fourthArg, continuation, 9.toByte())
            }
            10 -> {
                DispatchingSuspendLambda(scope, firstArg, secondArg, thirdArg, fourthArg, continuation, 10.toByte())
            }
            11 -> {
                DispatchingSuspendLambda(scope, firstArg, secondArg, thirdArg, fourthArg, continuation, 11.toByte())
            }
            12 -> {
                DispatchingSuspendLambda(secondArg, thirdArg, fourthArg, continuation, 12.toByte())
            }
            13 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 13.toByte()).also {
                    it.scope = value
                }
            }
            14 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 14.toByte()).also {
                    it.scope = value
                }
            }
            // Case 15 also ignores value; its scope later stores the URI path across the
            // suspension.
            15 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 15.toByte())
            }
            16 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 16.toByte()).also {
                    it.scope = value
                }
            }
            17 -> {
                DispatchingSuspendLambda(scope, firstArg, secondArg, thirdArg, fourthArg, continuation, 17.toByte())
            }
            18 -> {
                DispatchingSuspendLambda(scope, firstArg, secondArg, thirdArg, fourthArg, continuation, 18.toByte())
            }
            19 -> {
                DispatchingSuspendLambda(secondArg, thirdArg, fourthArg, continuation, 19.toByte()).also {
                    it.scope = value
                }
            }
            20 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 20.toByte()).also {
                    it.scope = value
                }
            }
            21 -> {
                DispatchingSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, continuation, 21.toByte()).also {
                    it.scope = value
                }
            }
            else -> {
                // Any caseId other than 0 to 21 becomes 22, which keeps create in line with the
                // else branch of invokeSuspend.
                DispatchingSuspendLambda(secondArg, thirdArg, fourthArg, continuation, 22.toByte()).also {
                    it.scope = value
                }
            }
        }
    }

    /**
     * p2 must be a Continuation; the body runs on the copy returned by create, never on this
     * instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda
        return when (caseId.toInt()) {
            // this body never completes normally, so the call always reports suspension
            0 -> {
                lambda.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on caseId. A body returns COROUTINE_SUSPENDED to park, or returns its final
     * value; throwOnFailure rethrows when result carries a failure from the awaited call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId.toInt()) {
            // Case 0 builds an InputSession for the host's view, publishes it in holder.current
            // and hands it to host.startSession, which suspends. Whichever way the body ends,
            // holder.current is cleared and a throwable is thrown.
            0 -> {
                val holder = thirdArg as SessionHolder
                val host = firstArg as InputSessionHost
                // On resumption even a successful result becomes a NeverReturnsException, so both
                // outcomes reach the same cleanup below.
                val failure: Throwable = if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NeverReturnsException(7.toByte())
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val taskScope = scope as TaskScope
                    val connectionFactory = ViewConnectionFactory(host.view)
                    val session = InputSession(host.view, RequestAdapter(fourthArg as SessionRequest), connectionFactory)
                    // The watch task on the connection factory is launched into the scope only
                    // while InputFlags.enabled is set.
                    if (InputFlags.enabled) {
                        Launcher.launch(taskScope, null, null, SessionWatchTask(holder, connectionFactory, null, 0.toByte()), 3)
                    }
                    // The optional initializer configures the session before it becomes visible
                    // through holder.current.
                    val initializer = secondArg as SessionInitializer?
                    if (initializer != null) {
                        initializer.invoke(session)
                    }
                    holder.current = session
                    try {
                        // started is set before startSession so that a resumption enters the first
                        // branch instead of building a second session.
                        started = true
                        host.startSession(session, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        // A synchronous throw from startSession falls through to the same cleanup
                        // as a resumption.
                        e
                    }
                }
                // Clearing the holder before rethrowing leaves no stale session reachable after
                // the body ends.
                holder.current = null
                throw failure
            }
            // Case 1 launches model sync and context-bound work as children of the scope, then
            // forwards the model's events to the sink in fourthArg.
            1 -> {
                val model = firstArg as ScreenModel
                if (started) {
                    // Reached only if the collection ends; the result is checked and the body
                    // finishes with Unit.
                    ResultChecks.throwOnFailure(result)
                    Unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val taskScope = scope as TaskScope
                    Launcher.launch(taskScope, null, null, ModelSyncTask(secondArg as ScreenController, model, null, 4.toByte()), 3)
                    Launcher.launch(taskScope, null, null, ContextBoundTask(model, thirdArg as Context, taskScope, null, 6.toByte()), 3)
                    val events = model.events
                    // The sink is wrapped in one EventCollector, and that wrapper is wrapped again
                    // in the collector handed to collect.
                    val collector = EventCollector(fourthArg as EventSink, 0.toByte())
                    started = true
                    // collecting never ends, so the body stays suspended
                    events.collect(EventCollector(collector, 14.toByte()), this)
                    COROUTINE_SUSPENDED
                }
            }
            // Case 2 searches books with the trimmed text and plays the first match through the
            // media service.
            2 -> {
                val service = thirdArg as BookMediaService
                // Captured before started changes so that the rest of the body knows which entry
                // path it took.
                val resuming = started
                val query: String
                if (resuming) {
                    // The query was saved in firstArg before suspending, since secondArg holds the
                    // untrimmed text.
                    query = firstArg as String
                } else {
                    ResultChecks.throwOnFailure(result)
                    val text = secondArg as String?
                    query = CharSequenceUtils.trim(text ?: "").toString()
                }
                // outcome holds either the first Book, null, or a FailureResult; a failed search
                // is treated like no match.
                val outcome: Any? = try {
                    val books: Any?
                    if (resuming) {
                        ResultChecks.throwOnFailure(result)
                        books = result
                    } else {
                        val search = AppBootstrap.getInstance(service)
                            .observeBooks(query, null, FilterType.ALL, SortMode.RECENT_TIME, false, null)
                        // scope is cleared and the query saved before waiting for the first
                        // emission of the search.
                        scope = null
                        firstArg = query
                        started = true
                        books = CoroutineCalls.first(search, this)
                        if (books === COROUTINE_SUSPENDED) {
                            return books
                        }
                    }
                    // An empty result list gives null here.
                    CollectionUtils.firstOrNull(books as List<*>) as Book?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                // A FailureResult counts as no book, so search errors never propagate out of this
                // body.
                val book = (if (outcome is FailureResult) null else outcome) as Book?
                if (book != null) {
                    // Playback uses the found book's path.
                    PlaybackStarter.play(service, book.path)
                } else if (query.length == 0) {
                    (fourthArg as PlaybackCallbacks).onEmptyResult()
                }
                Unit
            }
            // Case 3 saves a note for bookId and the entry, then refreshes the reader's entry if
            // it still shows the same one.
            3 -> {
                val note = thirdArg as String?
                val entry = firstArg as BookEntry?
                val reader = secondArg as ReaderState
                // A failed save is swallowed on both paths, so the entry update below runs
                // regardless.
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // a failed save is ignored
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bookId = fourthArg as Long?
                    try {
                        val repository = reader.repository
                        // With no entry the note is saved with a null entry id.
                        val entryId: Long? = if (entry != null) entry.id else null
                        scope = null
                        started = true
                        if (repository.saveNote(bookId, entryId, note, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // a failed save is ignored
                    }
                }
                if (entry != null) {
                    val current = reader.currentEntry()
                    // The update happens only when the reader's current entry still has the saved
                    // entry's id; otherwise it is left alone.
                    if (current != null && current.id == entry.id) {
                        // The copy carries the new note; the other arguments are passed to
                        // BookEntry.copy as shown.
                        reader.updateEntry(BookEntry.copy(entry, null, 0, null, note, 0L, 0L, 4031))
                    }
                }
                Unit
            }
            // Case 4 checks a single item against the repository and writes the Boolean answer
            // into the flag.
            4 -> {
                val flag: MutableValue<Any?>
                val outcome: Any? = if (started) {
                    // On resumption the flag comes from firstArg, where it was stored before
                    // suspending.
                    flag = firstArg as MutableValue<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                        result as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = fourthArg as MutableValue<Any?>
                    val repository = secondArg as BookRepository
                    val item = thirdArg as String?
                    try {
                        // The item, null included, is wrapped in a one-element set before the
                        // check.
                        val items = DelayHelper.singletonSet(item) as Collection<*>
                        scope = null
                        // The flag is saved so that the resumed run can write to it.
                        firstArg = flag
                        started = true
                        val checked = repository.checkItems(items, this)
                        if (checked === COROUTINE_SUSPENDED) {
                            return checked
                        }
                        checked as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // a failed check counts as true
                flag.value = if (outcome is FailureResult) true else outcome as Boolean
                Unit
            }
            // Case 5 saves a note keyed by the bookmark's id and the optional entry id; any
            // failure is swallowed and nothing follows the save.
            5 -> {
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // a failed save is ignored
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = firstArg as BookRepository
                    val bookmark = secondArg as Bookmark2
                    val entry = thirdArg as BookEntry?
                    val note = fourthArg as String?
                    try {
                        val bookmarkId: Long? = bookmark.id
                        val entryId: Long? = if (entry != null) entry.id else null
                        scope = null
                        started = true
                        if (repository.saveNote(bookmarkId, entryId, note, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // a failed save is ignored
                    }
                }
                Unit
            }
            // Case 6 joins the values with ", " and stores them under key, then runs the callback
            // in firstArg.
            6 -> {
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // a failed update is ignored
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = secondArg as BookRepository
                    val key = thirdArg as String?
                    val values = fourthArg as List<*>?
                    try {
                        // For example, values a and b are stored as one string with ", " between
                        // them.
                        val joined = CollectionUtils.joinToString(values, ", ", null, null, null, 62)
                        scope = null
                        started = true
                        if (repository.updateValue(key, joined, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // a failed update is ignored
                    }
                }
                (firstArg as () -> Any?).invoke()
                Unit
            }
            // Case 7 fetches bytes from the trimmed link, clears the busy flag, and then either
            // sets an error message or passes the content on.
            7 -> {
                val fetched: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val link = firstArg as MutableValue<Any?>
                    // The link value must be a non-null String, or the cast fails.
                    val address = CharSequenceUtils.trim(link.value as String).toString()
                    started = true
                    fetched = LinkFetcher.fetchBytes(address, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return fetched
                    }
                }
                val bytes = fetched as ByteArray?
                (secondArg as MutableValue<Any?>).value = false
                // A null byte array sets the message in thirdArg; otherwise the content, with its
                // detected media type, goes to the callback in scope and fourthArg is set to
                // false.
                if (bytes == null) {
                    (thirdArg as MutableValue<Any?>).value = "nothing could be fetched from that link"
                } else {
                    (scope as (Any?) -> Any?).invoke(FetchedContent(bytes, MediaTypes.detect(bytes)))
                    (fourthArg as MutableValue<Any?>).value = false
                }
                Unit
            }
            // Case 8 resolves a link, builds an Intent for the activity from the resolved value
            // and hands it to handleOpenIntent.
            8 -> {
                val target: ComposeMainActivity
                val factory: IntentFactory
                val activity: ComposeMainActivity
                val resolved: Any?
                if (started) {
                    target = secondArg as ComposeMainActivity
                    factory = firstArg as IntentFactory
                    activity = scope as ComposeMainActivity
                    ResultChecks.throwOnFailure(result)
                    resolved = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    activity = thirdArg as ComposeMainActivity
                    factory = IntentFactory.instance
                    val link = fourthArg as String
                    // The activity and factory are stored in scope, firstArg and secondArg so that
                    // the resumed run can rebuild the same call.
                    scope = activity
                    firstArg = factory
                    secondArg = activity
                    started = true
                    resolved = LinkResolver.resolve(link, this)
                    if (resolved === COROUTINE_SUSPENDED) {
                        return resolved
                    }
                    target = activity
                }
                val intent: Intent = IntentFactory.create(factory, target, resolved as String?)
                // The flag passed is true only when the intent carries no "at" extra.
                ReaderUtils2.handleOpenIntent(activity, intent, !intent.hasExtra("at"), IntentHandler(activity, intent, 14.toByte()))
                Unit
            }
            // Case 9 rolls back an unfinished transaction, detaches it from its connection and
            // returns the connection to the pool.
            9 -> {
                val resuming = started
                if (!resuming) {
                    ResultChecks.throwOnFailure(result)
                }
                val failure: Throwable = try {
                    val transaction: TransactionHandle
                    val pool: ConnectionPool
                    if (resuming) {
                        transaction = firstArg as TransactionHandle
                        pool = scope as ConnectionPool
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // With no transaction in the ref the body returns null at once and
                        // releases nothing.
                        transaction = (secondArg as ValueRef).value as TransactionHandle? ?: return null
                        pool = fourthArg as ConnectionPool
                        scope = pool
                        firstArg = transaction
                        started = true
                        // roll back once if the connection is still inside a transaction
                        if (!transaction.finished) {
                            // finished is set before the rollback so that it is attempted at most
                            // once per handle.
                            transaction.finished = true
                            if (transaction.connection.driver.inTransaction()) {
                                SqlExec.execute(transaction.connection, "ROLLBACK TRANSACTION")
                            }
                        }
                    }
                    // Both entry paths detach the transaction and context before releasing the
                    // connection.
                    val connection = transaction.connection
                    connection.activeTransaction = null
                    connection.activeContext = null
                    pool.release(connection)
                    // On success the earlier error in thirdArg is left untouched.
                    return Unit
                } catch (e: Throwable) {
                    e
                }
                // an earlier error takes precedence; this one is attached to it
                val earlier = (thirdArg as ValueRef).value as Throwable?
                if (earlier == null) {
                    // With no earlier error, this failure propagates as is.
                    throw failure
                }
                // Otherwise the body completes with Unit and the failure rides on the earlier
                // error.
                ExceptionUtils.addSuppressed(earlier, failure)
                Unit
            }
            // Case 10 collects a snapshot flow of the source value into a FieldCollector and ends
            // the field session when the collection finishes or throws.
            10 -> {
                val fieldState = scope as TextFieldSession
                val resuming = started
                if (!resuming) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (resuming) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val source = firstArg as MutableValue<Any?>
                        // The flow reads the source through a StateReader.
                        val flow = SnapshotFlows.of(StateReader(source, 26.toByte()))
                        val collector = FieldCollector(
                            fieldState,
                            secondArg as TextInputBridge,
                            thirdArg as ImeSettings,
                            fourthArg as FieldCallbacks,
                            1.toByte(),
                        )
                        started = true
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // The session is ended before the error is rethrown, so a failing collection
                    // still releases it.
                    FieldSessions.end(fieldState)
                    throw e
                }
                // The normal path ends the session the same way.
                FieldSessions.end(fieldState)
                Unit
            }
            // Case 11 computes a rectangle for the selection end and asks the requester to bring
            // it into view.
            11 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = scope as BringIntoViewHandle
                    val value = firstArg as FieldValue
                    val delegate = (secondArg as TextFieldSession).textDelegate
                    val layout = (thirdArg as LayoutResultProxy).value
                    val offsetMap = fourthArg as OffsetMap
                    started = true
                    // The larger end of the selection is mapped from original to transformed text.
                    val offset = offsetMap.originalToTransformed(RangeMath.max(value.selection))
                    // For text "abc" (length 3) an offset of 1 uses the box of character 1, and an
                    // offset of 3 uses the box of character 2; only an offset of 0 with no text
                    // uses the default size.
                    val bounds: BoundsRect = if (offset < layout.input.text.content.length) {
                        layout.boundingBox(offset)
                    } else if (offset != 0) {
                        layout.boundingBox(offset - 1)
                    } else {
                        // empty text: use the height of the default text size
                        val size = TextSizing.defaultSize(
                            delegate.style as TextStyleRef,
                            delegate.density as DensityRef,
                            delegate.fontResolver as FontResolver,
                        )
                        // A rectangle 1 wide at the origin, whose height is the low 32 bits of
                        // size taken as an Int and converted to Float.
                        BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                Unit
            }
            // Case 12 calls action for each key in turn, suspending as needed, and increments the
            // counter once all keys are done.
            12 -> {
                val counter = fourthArg as MutableCounter
                val iterator: Iterator<*>
                val action: (Any?, Any?) -> Any?
                if (started) {
                    // The iterator and action are restored from the save slots, so iteration
                    // resumes after the key whose call suspended.
                    iterator = firstArg as Iterator<*>
                    action = scope as (Any?, Any?) -> Any?
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val keys = secondArg as Set<*>
                    action = thirdArg as (Any?, Any?) -> Any?
                    iterator = keys.iterator()
                }
                while (iterator.hasNext()) {
                    val key = iterator.next() as String?
                    scope = action
                    // The live iterator is saved before every call, so each suspension resumes at
                    // the next key.
                    firstArg = iterator
                    started = true
                    if (action.invoke(key, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This runs once after the loop; with an empty key set only the increment happens.
                counter.update(counter.current() + 1)
                Unit
            }
            // Case 13 handles an HTTP response: a 401 either yields an AuthRetry with a fresh
            // authorization or throws, another failure status throws, and a success reads the
            // body.
            13 -> {
                val user = secondArg as String?
                val response = scope as HttpResponseRef
                val body: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    body = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a 401 status parses the WWW-Authenticate values into challenges.
                    if (response.status().code == 401) {
                        val headerValues = response.headers().getAll("WWW-Authenticate")
                        val challenges = ChallengeParser.parse(headerValues ?: emptyList())
                        // A non-null firstArg suppresses a new authorization, so the body throws
                        // AuthRequiredException instead of retrying.
                        val authorization: String? = if ((firstArg as String?) != null) {
                            null
                        } else {
                            AuthChallenges.respond(
                                challenges,
                                user,
                                thirdArg as Credentials?,
                                UrlTools.parse(response.call().request().getUrl().encoded),
                            )
                        }
                        if (authorization == null) {
                            val first = CollectionUtils.firstOrNull(challenges) as AuthChallenge?
                            throw AuthRequiredException(user, if (first != null) first.params.get("realm") as String? else null)
                        }
                        // The caller gets the authorization to retry with, and the body is not
                        // read.
                        return AuthRetry(authorization)
                    }
                    if (!SupportFunctions.isSuccess(response.status())) {
                        // Any other status that isSuccess rejects throws with its code.
                        throw HttpStatusException(response.status().code)
                    }
                    val reader = fourthArg as (Any?, Any?) -> Any?
                    scope = null
                    started = true
                    body = reader.invoke(response, this)
                    if (body === COROUTINE_SUSPENDED) {
                        return body
                    }
                }
                // The body read by the reader is wrapped as a success.
                FetchSuccess(body)
            }
            // Case 14 is the plain-response variant: a 401 yields a PlainAuthRetry only when an
            // authorization can be built, and otherwise falls through to reading the body.
            14 -> {
                val response = scope as PlainResponse
                val body: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    body = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val authorization: String?
                    if (response.status == 401 && (firstArg as String?) == null) {
                        val headers = response.headers.values
                        // Locale.ROOT keeps the lowercasing independent of the device's locale.
                        val key = "WWW-Authenticate".lowercase(Locale.ROOT)
                        val headerValues = headers.get(key) as List<*>?
                        val challenges = ChallengeParser.parse(headerValues ?: emptyList<Any?>())
                        val user = secondArg as String?
                        authorization = AuthChallenges.respond(challenges, user, null, UrlTools.parse((thirdArg as PlainRequest).url))
                    } else {
                        // A non-401 status, or a set firstArg, skips the challenge handling.
                        authorization = null
                    }
                    if (authorization != null) {
                        return PlainAuthRetry(authorization)
                    }
                    val reader = fourthArg as (Any?, Any?) -> Any?
                    scope = null
                    started = true
                    body = reader.invoke(response, this)
                    if (body === COROUTINE_SUSPENDED) {
                        return body
                    }
                }
                PlainSuccess(body)
            }
            // Case 15 resolves a display name for the URI on the io dispatcher, then sends an
            // OpenRequest with that name, or the path when the name is null.
            15 -> {
                val intent = thirdArg as Intent
                val host = secondArg as HostActivity
                val path: String?
                val name: Any?
                if (started) {
                    path = scope as String?
                    ResultChecks.throwOnFailure(result)
                    name = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    path = (firstArg as Uri).getPath()
                    val task = UriNameTask(path, host, firstArg as Uri, intent, null)
                    // The path is saved in scope so that it serves as the fallback after
                    // resumption.
                    scope = path
                    started = true
                    name = Launcher.withContext(BackgroundDispatcher.io, task, this)
                    if (name === COROUTINE_SUSPENDED) {
                        return name
                    }
                }
                val resolvedName = name as String?
                // only answer if the activity still shows the same intent
                if (host.getIntent() === intent) {
                    (fourthArg as (Any?) -> Any?).invoke(OpenRequest(host, intent, resolvedName ?: path))
                }
                Unit
            }
            // Case 16 parses text into entries for the target, imports them on the io dispatcher,
            // reports the count and calls the callback in firstArg with the target.
            16 -> {
                val target = secondArg as ImportTarget
                val count: Any? = if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        (firstArg as (Any?) -> Any?).invoke(target)
                        return Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = thirdArg as HostActivity
                    val text = fourthArg as String?
                    try {
                        val entries = ImportParser.parse(text, target.id)
                        scope = null
                        started = true
                        val imported = Launcher.withContext(BackgroundDispatcher.io, ImportTask(entries, host, null), this)
                        if (imported === COROUTINE_SUSPENDED) {
                            return imported
                        }
                        imported
                    } catch (e: Throwable) {
                        (firstArg as (Any?) -> Any?).invoke(target)
                        return Unit
                    }
                }
                try {
                    // The result must be a Number; a failing report is swallowed so that the
                    // callback still runs.
                    CommonCalls.reportCount((count as Number).toInt())
                } catch (e: Throwable) {
                    // the report is optional
                }
                (firstArg as (Any?) -> Any?).invoke(target)
                Unit
            }
            // Case 17 waits through CoroutineCalls.delay(300L), then refreshes the search from the
            // three values, the counter and the model.
            17 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (CoroutineCalls.delay(300L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The refresh runs only after the wait returns without failure.
                val model = scope as SearchModel
                SearchRefresher.refresh(
                    firstArg as MutableValue<Any?>,
                    secondArg as MutableValue<Any?>,
                    thirdArg as MutableValue<Any?>,
                    fourthArg as MutableCounter,
                    model,
                )
                Unit
            }
            // Case 18 runs a GestureTracker on the pointer scope; whatever the tracker returns,
            // COROUTINE_SUSPENDED included, is the body's result.
            18 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = scope as PointerScopeRef
                    // The last argument is true whenever fourthArg is non-null.
                    val tracker = GestureTracker(
                        pointerScope,
                        (firstArg as GestureConfig).settings.value,
                        0,
                        pointerScope,
                        secondArg as GestureState,
                        thirdArg as GestureHandler,
                        fourthArg != null,
                    )
                    started = true
                    tracker.run(this)
                }
            }
            19 -> {
                runRecomposer(result)
            }
            // Case 20 runs a DragTask within the drag source and finishes with Unit once it
            // completes.
            20 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val taskScope = scope as TaskScope
                    val source = firstArg as DragSource
                    val task = DragTask(taskScope, secondArg as DragTarget, thirdArg as DragState, fourthArg as DragCallbacks, null, 3.toByte())
                    started = true
                    if (SupportFunctions.runWithin(source, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 21 invokes the block with a bridge built from both scopes, the channel and the
            // reference, and returns the block's result unchanged.
            21 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val taskScope = scope as TaskScope
                    val bridge = AtomicScopeBridge(
                        taskScope,
                        secondArg as TaskChannel,
                        thirdArg as TaskScope,
                        firstArg as SuspendBlock,
                        fourthArg as AtomicReference<*>,
                    )
                    val block = firstArg as SuspendBlock
                    started = true
                    block.invoke(bridge, this)
                }
            }
            else -> {
                // Case 22 scrolls by the pending drag delta, stops once the delta is finished, and
                // otherwise receives the next event, records velocity, merges any queued event and
                // scrolls again.
                val logic = thirdArg as ScrollLogic
                val pending = fourthArg as ValueRef
                val driver = secondArg as ScrollDriver
                val scrollScope: ScrollScopeRef
                var holder: ValueRef
                var received: Any?
                if (started) {
                    holder = firstArg as ValueRef
                    scrollScope = scope as ScrollScopeRef
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scrollScope = scope as ScrollScopeRef
                    // The delta is reversed if needed and reduced to this axis before scrolling.
                    val amount = logic.toAxisValue(logic.reverseIfNeeded((pending.value as DragDelta).delta))
                    val driverLogic = driver.scroller as ScrollLogic
                    driverLogic.consume(
                        driverLogic.reverseIfNeeded(scrollScope.scrollBy(1, driverLogic.singleAxis(driverLogic.toOffset(amount))))
                    )
                    // A delta already finished after the first scroll ends the body without
                    // waiting for events.
                    if ((pending.value as DragDelta).finished) {
                        return Unit
                    }
                    val events = driver.events
                    // The scroll scope and pending ref are saved so that a resumed run can
                    // continue the loop.
                    scope = scrollScope
                    firstArg = pending
                    started = true
                    received = ScopeRunner.runScoped(this, ReceiveTask(events, null, 24.toByte()))
                    if (received === COROUTINE_SUSPENDED) {
                        return received
                    }
                    holder = pending
                }
                while (true) {
                    // holder is the pending ref, so the received event replaces the pending delta.
                    holder.value = received
                    // feed the packed x/y delta to the velocity trackers
                    val delta = pending.value as DragDelta
                    val tracker = driver.velocityTracker as VelocityTracker2D
                    val time = delta.uptime
                    // The high 32 bits of the delta hold the x float bits and the low 32 bits the
                    // y float bits; both samples share the event's uptime.
                    val offset = delta.delta
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    // An event already queued is recorded too and merged into pending, so both
                    // move the content in a single scroll.
                    val next = ScrollDriver.pollEvent(driver.events)
                    if (next != null) {
                        val nextTracker = driver.velocityTracker as VelocityTracker2D
                        val nextTime = next.uptime
                        val nextOffset = next.delta
                        (nextTracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                        (nextTracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
                        pending.value = (pending.value as DragDelta).merge(next)
                    }
                    val amount = logic.toAxisValue(logic.reverseIfNeeded((pending.value as DragDelta).delta))
                    val driverLogic = driver.scroller as ScrollLogic
                    driverLogic.consume(
                        driverLogic.reverseIfNeeded(scrollScope.scrollBy(1, driverLogic.singleAxis(driverLogic.toOffset(amount))))
                    )
                    if ((pending.value as DragDelta).finished) {
                        return Unit
                    }
                    val events = driver.events
                    scope = scrollScope
                    firstArg = pending
                    started = true
                    received = ScopeRunner.runScoped(this, ReceiveTask(events, null, 24.toByte()))
                    if (received === COROUTINE_SUSPENDED) {
                        // Suspending breaks out and returns COROUTINE_SUSPENDED; the resumed run
                        // re-enters the loop with holder restored from firstArg.
                        break
                    }
                    holder = pending
                }
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Case 19 claims the runner for this job, registers an apply observer, adds the runner to the
     * shared running set, invalidates every known composition scope and runs the loop block. Any
     * path that gets past the claim disposes the observer, releases the claim and unregisters the
     * runner before rethrowing a failure.
     */
    private fun runRecomposer(result: Any?): Any? {
        val runner = secondArg as RecomposeRunner
        val job: JobHandle
        val observerHandle: ObserverHandle
        val failure: Throwable?
        if (!started) {
            ResultChecks.throwOnFailure(result)
            job = JobLookup.jobOf((scope as TaskScope).coroutineContext)
            // Under the state lock the runner is rejected if it is closed, shutting down or
            // already running; otherwise this job claims it.
            synchronized(runner.stateLock) {
                val cause = runner.closeCause
                if (cause != null) {
                    throw cause
                }
                // A compareTo result of 0 or less means the state is ShuttingDown or earlier in
                // RunnerState's order.
                if ((runner.stateFlow.getValue() as RunnerState).compareTo(RunnerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (runner.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                runner.runnerJob = job
                if (runner.pendingWork() != null) {
                    ComposeChecks.runtimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            val callback = RunnerCallback(runner, 2.toByte())
            // The global snapshot is advanced before the callback is added to the apply observers
            // under the global lock.
            GlobalSnapshots.advance(GlobalSnapshots.emptyObserver)
            synchronized(GlobalSnapshots.lock) {
                GlobalSnapshots.applyObservers = CollectionUtils.plus(GlobalSnapshots.applyObservers, callback)
            }
            observerHandle = ObserverHandle(callback, 23.toByte())
            val info = runner.runnerInfo
            // append this runner to the shared ordered set, retrying until the swap succeeds
            var current: OrderedPersistentSet
            var updated: OrderedPersistentSet
            // Compare-and-set retry: a concurrent change to runningRunners makes compareAndSet
            // fail, and the update is rebuilt from the new value.
            do {
                val running = RecomposeRunner.runningRunners
                current = running.getValue() as OrderedPersistentSet
                val end = LinkEnd.marker
                val links = current.links
                // A runner already present leaves the set as is, so the loop exits without a swap.
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // In an empty set the runner becomes both first and last, with end markers on
                    // both sides.
                    val added = links.plus(info, SetLinks(end, end))
                    updated = OrderedPersistentSet(info, info, added)
                } else {
                    val last = current.last
                    val lastLinks = links.get(last) as SetLinks
                    // The old last keeps its previous link and gains info as its next; info links
                    // back to it. For example, appending B to {A} makes B the last element, with A
                    // before B.
                    val added = links.plus(last, SetLinks(lastLinks.previous, info)).plus(info, SetLinks(last, end))
                    updated = OrderedPersistentSet(current.first, info, added)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            failure = try {
                val compositions = synchronized(runner.stateLock) {
                    runner.knownCompositions()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // Every ScopeEntry with an owner is invalidated, so existing compositions are
                    // redone under this runner.
                    for (slot in (compositions.get(i) as CompositionHost).slotStore.slots) {
                        val entry = if (slot is ScopeEntry) slot else null
                        if (entry != null) {
                            val owner = entry.owner
                            if (owner != null) {
                                owner.invalidate(entry, null)
                            }
                        }
                    }
                }
                val block = RunnerLoopBlock(thirdArg as RunnerLoopBody, fourthArg as FrameClockSource, null, 29.toByte())
                scope = job
                firstArg = observerHandle
                started = true
                // Runs the recompose loop; a suspension returns here with job and observer saved
                // in scope and firstArg.
                val outcome = ScopeRunner.runScoped(this, block)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                // null means the loop completed without error.
                null
            } catch (e: Throwable) {
                e
            }
        } else {
            // The resumed path restores the observer and job and turns a failed result into the
            // failure to rethrow.
            observerHandle = firstArg as ObserverHandle
            job = scope as JobHandle
            failure = try {
                ResultChecks.throwOnFailure(result)
                null
            } catch (e: Throwable) {
                e
            }
        }
        // Cleanup runs on the normal end and on a caught failure of the loop, before any rethrow.
        observerHandle.dispose()
        synchronized(runner.stateLock) {
            // Clears the claim only if it still belongs to this job, so another runner's claim is
            // kept.
            if (runner.runnerJob === job) {
                runner.runnerJob = null
            }
            if (runner.pendingWork() != null) {
                ComposeChecks.runtimeError("called outside of runRecomposeAndApplyChanges")
            }
        }
        SupportFunctions.unregisterRunning(runner.runnerInfo)
        // The failure is rethrown only after the runner has been unregistered.
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}
