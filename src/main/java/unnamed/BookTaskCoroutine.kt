/*
 * Packs eleven suspend lambda bodies into one class, and the byte `state` picks which body
 * `invokeSuspend` runs. Each call enters through `invoke`. It casts the argument for that variant
 * and builds a fresh instance through `create`, which copies the variant and any captured boolean
 * and stores the argument in `receiver`. It then starts `invokeSuspend` with Unit. A body that may
 * suspend sets `resumed` to true before its suspending call, so re-entry after the resume skips
 * the first step. The bodies cover a book path query, a repository load, a WAL checkpoint, a
 * size-capped page download, a minute-aligned clock, a delayed cache close and notification
 * permission requests.
 */
package unnamed

import org.koin.core.context.GlobalContext

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import com.obvivan.data.LibreraDatabase
import java.util.ArrayList

/**
 * One instance runs one body; `create` must be called for each run, because `receiver` and
 * `resumed` change as the body progresses.
 */
class BookTaskCoroutine : f07, Function2<Any?, Any?, Any?> {
    /**
     * Holds the argument passed to `create`. Bodies that suspend either keep it here so the
     * resumed run can read it again, or set it to null once it is no longer needed.
     */
    var receiver: Any? = null

    // Selects which lambda body this instance runs
    val state: Byte

    // Suspension flag; variants 0 and 3 use it to hold their captured boolean argument instead
    var resumed: Boolean = false

    /**
     * Builds variant 0. Any nonzero flag becomes true, so flag 2 behaves like flag 1.
     */
    constructor(flag: Int, completion: Continuation<Any?>?) : super(2, completion) {
        state = 0
        resumed = flag != 0
    }

    /**
     * Used by every variant that captures no boolean, so `resumed` starts false and the body takes
     * its first-run branch.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, variant: Byte) : super(arity, completion) {
        state = variant
    }

    /**
     * Builds variant 3. The boolean is stored in `resumed` and is later handed to the registered
     * lambda.
     */
    constructor(flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        state = 3
        resumed = flag
    }

    /**
     * Returns a new instance of the same variant that is bound to `completion`. The current
     * instance is left unchanged.
     */
    override fun create(value: Any?, completion0: Continuation<*>?): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        val completion = completion0 as Continuation<Any?>?
        val coroutine = when (state.toInt()) {
            // Variants 0 and 3 pass the captured boolean forward through `resumed`. For example,
            // resumed true gives flag 1, so the copy binds 1 in its query.
            0 -> BookTaskCoroutine(if (resumed) 1 else 0, completion)
            1 -> BookTaskCoroutine(2, completion, 1)
            2 -> BookTaskCoroutine(2, completion, 2)
            3 -> BookTaskCoroutine(resumed, completion)
            4 -> BookTaskCoroutine(2, completion, 4)
            5 -> BookTaskCoroutine(2, completion, 5)
            6 -> BookTaskCoroutine(2, completion, 6)
            7 -> BookTaskCoroutine(2, completion, 7)
            8 -> BookTaskCoroutine(2, completion, 8)
            9 -> BookTaskCoroutine(2, completion, 9)
            else -> BookTaskCoroutine(2, completion, 10)
        }
        // Set after construction, so every copy starts with the argument that `invoke` received.
        coroutine.receiver = value
        return coroutine
    }

    /**
     * The cast chosen by `state` must match the argument. A value of another type throws
     * ClassCastException before any body runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (state.toInt()) {
            0 -> (create(value as Database, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            1 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            2 -> (create(value as String, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            3 -> {
                (create(value as hw2, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                    unit
                )
                // Variant 3 discards what its body returned and always reports Unit.
                unit
            }
            4 -> (create(value as rg7, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(unit)
            5 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            6 -> (create(value as HttpResponse, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            7 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            8 -> {
                (create(
                    value as MutableState2,
                    completion as Continuation<Any?>
                ) as BookTaskCoroutine).invokeSuspend(unit)
                // Variant 8 ignores its body's return and always hands back the value its clock
                // loop returns on suspension.
                a71.COROUTINE_SUSPENDED
            }
            9 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as BookTaskCoroutine).invokeSuspend(
                unit
            )
        }
    }

    /**
     * Each branch first passes `result` to t2b.F, and only then does its own work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (state.toInt()) {
            0 -> {
                val connection = receiver as Database
                t2b.F(result)
                // The captured boolean is bound as 1 or 0. Each matching row adds its PATH text to
                // the list, and the list is empty when no row matches.
                val statement = connection.prepare("SELECT PATH FROM BOOK WHERE META_SOURCE = ? AND META > 0")
                val list = ArrayList<Any?>()
                try {
                    statement.bindLong(1, if (resumed) 1L else 0L)
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                } finally {
                    // Runs in finally, so the statement is closed even if binding or stepping
                    // throws.
                    statement.close()
                }
                return list
            }
            1 -> {
                val scope = receiver as CoroutineScope?
                val suspended = a71.COROUTINE_SUSPENDED
                var loaded: Any? = result
                // On a resumed run, the loaded value arrives as `result` and is used directly. A
                // throw in either branch is wrapped through b46 and not rethrown.
                val outcome: Any? = if (resumed) {
                    try {
                        t2b.F(result)
                        loaded
                    } catch (e: Throwable) {
                        b46(e)
                    }
                } else {
                    t2b.F(result)
                    try {
                        val holder = RepositoryHolder
                        // The scope is not needed after the load, so the reference is dropped
                        // before suspending.
                        receiver = null
                        resumed = true
                        // Passes this instance as the continuation, so a suspended load resumes
                        // here with its value in `result`.
                        loaded = holder.load(RepositoryHolder.key(), this)
                        if (loaded === suspended) return suspended
                        loaded
                    } catch (e: Throwable) {
                        b46(e)
                    }
                }
                // Both a loaded value and a wrapped failure go through ResultUtils.box.
                return ResultUtils.box(outcome)
            }
            2 -> {
                val text = receiver as String?
                if (resumed) {
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    receiver = null
                    resumed = true
                    // Runs Function1Holder on AppDispatchers.main with the captured text. A null
                    // text throws NullPointerException here.
                    if (vj4.p0(AppDispatchers.main, Function1Holder(text!!, null, 0), this) === a71.COROUTINE_SUSPENDED) return a71.COROUTINE_SUSPENDED
                }
                return Unit
            }
            3 -> {
                val target = receiver as hw2
                t2b.F(result)
                val flag = resumed
                // The lambda captures the local copy `flag`, so it keeps returning the value held
                // when it was registered.
                target.f.register(ProviderKeys.booleanKey) { flag }
                return Unit
            }
            4 -> {
                val connection = receiver as rg7?
                if (resumed) {
                    t2b.F(result)
                    return result
                } else {
                    t2b.F(result)
                    val block = BookDbWorker(2, null, 24)
                    receiver = null
                    resumed = true
                    // The first run returns whatever `c` returns, which may mean suspension. The
                    // resumed run returns that `result` unchanged.
                    return connection!!.c("PRAGMA wal_checkpoint(TRUNCATE)", block, this)
                }
            }
            5 -> {
                val suspended = a71.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (resumed) {
                    scope = receiver as CoroutineScope
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    scope = receiver as CoroutineScope
                }
                // Repeats while n83.O accepts the scope's context and returns Unit once it does
                // not. Each pass passes a new FrameAction(21) to `next`.
                while (true) {
                    if (!n83.O(scope.coroutineContext)) {
                        return Unit
                    }
                    val frameAction = FrameAction(21)
                    // Stores the scope so the resumed run can read it back.
                    receiver = scope
                    resumed = true
                    if (h8a.t(context).next(this, frameAction) === suspended) return suspended
                }
            }
            6 -> {
                val response = receiver as HttpResponse
                val suspended = a71.COROUTINE_SUSPENDED
                var body: Any? = result
                if (resumed) {
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    // With no Content-Length header, the length is null and the size is checked
                    // only after the body is read. 16777216 is 16 × 1024 × 1024.
                    val header = response.headers["Content-Length"]
                    val length: Long? = if (header == null) null else lw6.W0(10, header)
                    // Pages above 16 MiB are rejected
                    if (length != null && length > 16777216L) {
                        ep2.h("the page is too large")
                        return null
                    }
                    receiver = response
                    resumed = true
                    // The body is read on IoDispatcher.instance. The response stays in `receiver`,
                    // so its URL is still available after the resume.
                    body = vj4.p0(IoDispatcher.instance, ContinuationHolder(response, null, 25), this)
                    if (body === suspended) return suspended
                }
                val bytes = body as ByteArray
                // This second check also covers responses that sent no length or a smaller one. A
                // body of exactly 16777216 bytes is accepted.
                return if (bytes.size <= 16777216L) {
                    val url = response.call.request.url.toString()
                    // Pairs the page bytes with the request URL string.
                    Pair2(
                        bytes,
                        url
                    )
                } else {
                    ep2.h("the page is too large")
                    null
                }
            }
            7 -> {
                val scope = receiver as CoroutineScope?
                val suspended = a71.COROUTINE_SUSPENDED
                if (resumed) {
                    // A failure reported when the permission request resumes is swallowed, and the
                    // body still returns Unit.
                    try {
                        t2b.F(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    t2b.F(result)
                    // If Koin was never started, getOrNull gives null and the thrown
                    // IllegalStateException is caught, as is a failed `get`.
                    val lookup: Any? = try {
                        val app = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                        app.get<ShareTargets>()
                    } catch (e: Throwable) {
                        b46(e)
                    }
                    try {
                        // When the lookup failed, `targets` is null and the permission request is
                        // skipped.
                        val targets = (if (lookup is b46) null else lookup) as ShareTargets?
                        if (targets != null) {
                            receiver = null
                            resumed = true
                            // Starts the request without interception, with this instance as its
                            // completion. Any synchronous throw is swallowed.
                            if ((suspend { targets.requestNotificationPermission() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                return Unit
            }
            8 -> {
                val clockState = receiver as MutableState2
                val suspended = a71.COROUTINE_SUSPENDED
                t2b.F(result)
                // Refresh the value, then wait until the next full minute
                do {
                    clockState.value = kotlinx.datetime.Clock.System.now()
                    // Example: at 125300 ms since the epoch, 125300 % 60000 = 5300, so remaining
                    // is 54700 and the wake comes at 180000, the next whole minute.
                    val remaining = 60000L - (clockState.value as kotlinx.datetime.Instant).toEpochMilliseconds() % 60000L
                    receiver = clockState
                    resumed = true
                } while (DelayHelper.delay(remaining, this) !== suspended)
                return suspended
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val suspended = a71.COROUTINE_SUSPENDED
                if (resumed) {
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    receiver = scope
                    resumed = true
                    // Waits 400 ms before touching the cache. The resumed run goes straight to the
                    // try block.
                    if (DelayHelper.delay(400L, this) === suspended) return suspended
                }
                try {
                    val repository = BookRepository.instance
                    val database: LibreraDatabase? = repository?.database
                    // With both a repository and its database, the cache is closed through that
                    // database. Otherwise, `ready` is set while holding CacheState.lock.
                    if (repository != null && database != null) {
                        CacheState.close(database)
                    } else {
                        val lock = CacheState.lock
                        lock.lock()
                        try {
                            CacheState.ready = true
                        } finally {
                            lock.unlock()
                        }
                    }
                } catch (e: Throwable) {
                }
                return Unit
            }
            else -> {
                // Variant 10 repeats the variant 7 body step for step.
                val scope = receiver as CoroutineScope?
                val suspended = a71.COROUTINE_SUSPENDED
                if (resumed) {
                    try {
                        t2b.F(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    t2b.F(result)
                    val lookup: Any? = try {
                        val app = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                        app.get<ShareTargets>()
                    } catch (e: Throwable) {
                        b46(e)
                    }
                    try {
                        val targets = (if (lookup is b46) null else lookup) as ShareTargets?
                        if (targets != null) {
                            receiver = null
                            resumed = true
                            if ((suspend { targets.requestNotificationPermission() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                return Unit
            }
        }
    }
}
