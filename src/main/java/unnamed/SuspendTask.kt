/*
 * Runs one of nineteen coroutine bodies behind a single suspend-lambda type: account linking, list
 * scroll syncing, image loading, scroll reset, file relinking and import, media-browser children,
 * favourite toggling, a data-store value stream, request dispatch, stream copying, downloads,
 * transaction end, document copying, book insertion, job chaining, lifecycle callbacks and worker
 * start. The variant byte, fixed at construction, picks the body in create, invoke and
 * invokeSuspend. The state byte records where that body resumes. The three slots hold its captured
 * inputs plus any values that must outlive a suspension. A call enters through invoke, which
 * builds a fresh task with create and starts it with Unit. Each body checks the resumed result
 * with throwOnFailure, moves state forward before each suspending call, and returns
 * COROUTINE_SUSPENDED when that call suspends.
 */
package unnamed

import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import com.obvivan.media.BookMediaService
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspend block shared by several coroutines; [variant] selects the body that runs
 * and [state] holds the resume point of its state machine.
 */
class SuspendTask : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body, 0 on a fresh task; every body sets it before a call that
     * may suspend so that the next invokeSuspend skips the steps already done, and a value a body
     * does not know fails with the resume-before-invoke error.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Chooses the body; 15 comes only from the arity constructor, and any value above 17 falls
     * into the worker branch of create and invokeSuspend.
     */
    @JvmField
    val variant: Byte

    /**
     * General slot whose meaning depends on the variant; bodies also reuse it to keep values
     * across a suspension, such as the AccountService in variant 15 or the picked path in variant
     * 3.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured slot, reused the same way; create also puts the invoke argument here for
     * variants 3, 6 and 7.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third captured slot; for variant 15 it receives the invoke argument, and several bodies
     * clear it before suspending.
     */
    @JvmField
    var third: Any? = null

    /**
     * Captures all three slots; used by create for variants that need first, second and third.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Captures only third; the caller fills the argument slot afterwards, as create does for
     * variants 3, 6 and 7.
     */
    constructor(third: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.third = third
    }

    /**
     * Captures second and third; create uses it for variants 1, 2, 9, 16 and 17 and may fill first
     * afterwards.
     */
    constructor(second: Any?, third: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
    }

    /**
     * Passes the given arity to the base class instead of 2 and always yields variant 15, the
     * account-linking body.
     */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : super(arity, completion) {
        this.variant = 15
    }

    /**
     * Links a Google sign-in to the current account and yields true or false, or
     * COROUTINE_SUSPENDED while waiting. State 0 asks for the current user and returns true at
     * once if there is one. Otherwise it signs in with the GOOGLE provider when no account exists,
     * requires the "google.com" provider, reloads, and returns whether a user exists afterwards.
     * Any failure along that path is shown as a message and turns into false. A missing Koin
     * application in state 0, or an unknown state, yields null.
     */
    private fun linkGoogleAccount(result: Any?): Any? {
        val scope = third as kotlinx.coroutines.CoroutineScope?
        val resumeState = state.toInt()
        // Marker compared by identity against each call's return to tell a suspension from a real
        // value.
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        lateinit var session: AccountService
        var value: Any? = result
        when (resumeState) {
            0 -> {
                // A fresh start still checks the incoming result so that a failure passed to the
                // first run is thrown.
                ResultChecks.throwOnFailure(result)
                val app = org.koin.core.context.GlobalContext.getOrNull()
                if (app == null) {
                    StateErrors.fail("KoinApplication has not been started")
                    return null
                }
                // The service is looked up once and kept in first, since locals do not survive a
                // suspension.
                session = app
                    .get<Any>(AccountService::class) as AccountService
                third = scope
                first = session
                state = 1
                // State is 1 before this call, so a resumed user lands in the state-1 branch with
                // the same null-or-not test.
                value = session.currentUser(this)
                if (value === suspended) return suspended
                // An existing user means there is nothing to link and the result is true; null
                // falls through to the sign-in path.
                if (value != null) return true
            }
            1 -> {
                // The service is taken back from first before the result is checked, so later
                // steps can use it.
                session = first as AccountService
                ResultChecks.throwOnFailure(result)
                // Here value still holds the resumed result, so a user delivered on resume returns
                // true just like the direct path.
                if (value != null) return true
            }
            // These states only need the service back; their own results are checked inside the
            // try below.
            2, 3, 4 -> session = first as AccountService
            // Only the final currentUser result is left to read, so no service is needed and
            // session stays unset.
            5 -> {}
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // outcome ends up either a Boolean or a failed result. Failures carried by a resumed
        // result are caught here too.
        var outcome: Any? = try {
            // The resume state decides which steps run again. For example, a resume at state 4
            // skips sign-in and the provider check, checks the reload result, then asks for the
            // current user.
            if (resumeState <= 2) {
                var account: AuthAccount? = null
                if (resumeState <= 1) {
                    // A second lookup, unlike the one above, throws instead of returning null, so
                    // a missing Koin application becomes a failure and is reported as a message.
                    val app = org.koin.core.context.GlobalContext.getOrNull()
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val provider = app
                        .get<Any>(AccountService::class) as AccountService
                    // This read does not suspend; null means no account yet, which starts a
                    // sign-in.
                    account = provider.currentAccount()
                    if (account == null) {
                        // The service goes into first before the suspension, while the provider is
                        // kept in second.
                        third = null
                        first = session
                        second = provider
                        state = 2
                        // When sign-in completes without suspending, value already holds the new
                        // account and the code falls through to the cast below.
                        value = provider.signIn(AuthProviderType.GOOGLE, this)
                        if (value === suspended) return suspended
                    }
                } else {
                    // A resume at state 2 carries the signed-in account in value, since value was
                    // set from result at entry.
                    ResultChecks.throwOnFailure(result)
                }
                // A null account here can only mean it came from sign-in, so the sign-in and
                // account-change events fire only on that path.
                if (account == null) {
                    account = value as AuthAccount
                    AccountEvents.onSignedIn()
                    AccountEvents.onAccountChanged()
                }
                // An account that already has its own provider but no "google.com" entry cannot be
                // linked. The exception thrown is caught below, its message is shown, and the
                // result is false.
                if (!account.providerIds.contains("google.com")) {
                    val email = account.email
                    if (email != null) {
                        email.endsWith("@privaterelay.appleid.com", true)
                    }
                    third = null
                    first = session
                    second = null
                    state = 3
                    // State is set to 3 before the throw, but the catch below ends the call, so
                    // this state does not lead to a resume here.
                    throw UnsupportedActionException("Linking another account is not available on this device")
                }
            } else if (resumeState == 3) {
                ResultChecks.throwOnFailure(result)
                AccountEvents.onLinked()
            }
            // A reload always follows, whether the account was just signed in or resumed here, so
            // that the later currentUser read sees fresh data.
            if (resumeState <= 3) {
                third = null
                first = session
                second = null
                state = 4
                // Its return value is ignored except for the suspension check; a failure comes
                // back on resume and is checked at state 4.
                if (session.reload(this) === suspended) return suspended
            } else if (resumeState == 4) {
                ResultChecks.throwOnFailure(result)
            }
            // After the reload the account-changed event fires and every slot is cleared, since
            // state 5 needs nothing but the resumed user.
            if (resumeState <= 4) {
                AccountEvents.onAccountChanged()
                third = null
                first = null
                second = null
                state = 5
                value = session.currentUser(this)
                if (value === suspended) return suspended
            } else {
                ResultChecks.throwOnFailure(result)
            }
            // The try yields true when a user exists after reload and false when it is null.
            value != null
        } catch (t: Throwable) {
            // Any throwable, including a resumed failure, becomes a failed result so that the
            // message path below handles it.
            ResultUtils.failure(t)
        }
        // On failure the shown text is the exception message, or its toString when the message is
        // null.
        val error = ResultUtils.exceptionOrNull(outcome)
        if (error != null) {
            val message = error.message ?: error.toString()
            // getOrNull yields null when no notifier is registered, and a missing Koin application
            // becomes a failure here; both lead to no banner rather than a second error.
            val lookup: Any? = try {
                val app = org.koin.core.context.GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                app
                    .getOrNull<Any>(MessageNotifier::class)
            } catch (t: Throwable) {
                ResultUtils.failure(t)
            }
            // A failed lookup counts as no notifier, so the message is dropped quietly.
            val banner = (if (ResultUtils.exceptionOrNull(lookup) == null) lookup else null) as MessageNotifier?
            banner?.show(message, true)
            // Every failure ends as false, so callers see only a Boolean unless the task suspends
            // or state is invalid.
            outcome = false
        }
        return outcome
    }

    /**
     * Builds a fresh task of the same variant, carrying over the captured slots the body needs
     * with a new completion. For variants 3, 6 and 7 the argument goes into second, for 9 and 16
     * into first, and for 15 into third. Every other variant ignores the argument. The task itself
     * is never resumed; only the copy runs.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        when (variant.toInt()) {
            0 -> return SuspendTask(first as LazyListState?, second as TimelineIndex?, third as StateHolder?, completion, 0)
            1 -> return SuspendTask(second as AsyncPainter?, third as PainterInput?, completion, 1)
            2 -> return SuspendTask(second as MutableStateCell?, third as ScrollDriver?, completion, 2)
            3 -> {
                // Only the file name is captured; the scope argument goes into second, where the
                // body keeps it while suspended.
                val task = SuspendTask(third as String?, completion, 3)
                task.second = value
                return task
            }
            4 -> return SuspendTask(first as String?, second as BookMediaService?, third as MediaResult?, completion, 4)
            5 -> return SuspendTask(first as BookRepository2?, second as Book?, third as ValueState?, completion, 5)
            6 -> {
                // The collector argument goes into second, where variant 6 reads and re-stores it
                // across each suspension.
                val task = SuspendTask(third as DataStoreCore?, completion, 6)
                task.second = value
                return task
            }
            7 -> {
                // The response argument goes into second and the action into third, matching what
                // state 0 of variant 7 reads.
                val task = SuspendTask(third as Function2<Any?, Any?, Any?>?, completion, 7)
                task.second = value
                return task
            }
            8 -> return SuspendTask(first as FilterType?, second as BookRepository2?, third as IndexHolder?, completion, 8)
            9 -> {
                // The WriterScope argument goes into first, where state 0 of variant 9 reads its
                // channel.
                val task = SuspendTask(second as java.io.InputStream?, third as kotlin.coroutines.CoroutineContext?, completion, 9)
                task.first = value
                return task
            }
            10 -> return SuspendTask(first as Loader?, second as BookInfo4?, third as Callback1?, completion, 10)
            11 -> return SuspendTask(first as TransactionConnection?, second as kotlin.jvm.internal.Ref.BooleanRef?, third as ValueHolder?, completion, 11)
            12 -> return SuspendTask(first as Uri?, second as HostActivity?, third as Intent?, completion, 12)
            13 -> return SuspendTask(first as MutableList<Any?>?, second as MessageNotifier?, third as MutableList<Any?>?, completion, 13)
            14 -> return SuspendTask(first as BookRepository2?, second as String?, third as String?, completion, 14)
            15 -> {
                // The arity constructor does not copy first or second; the linking body starts
                // with only the scope in third.
                val task = SuspendTask(2, completion)
                task.third = value
                return task
            }
            16 -> {
                // The scope argument goes into first and is later passed to the action after the
                // job is joined.
                val task = SuspendTask(second as kotlinx.coroutines.Job?, third as Function2<Any?, Any?, Any?>?, completion, 16)
                task.first = value
                return task
            }
            17 -> return SuspendTask(second as LifecycleNode?, third as NodeAction?, completion, 17)
            else -> return SuspendTask(first as WorkRunner?, second as androidx.work.ListenableWorker?, third as ForegroundUpdater?, completion, 18)
        }
    }

    /**
     * Casts the argument to the type the variant expects, builds a task with create and starts its
     * body at once with Unit. It returns either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            // Variant 6 receives the flow collector it emits into.
            6 -> (create(value as kotlinx.coroutines.flow.FlowCollector<Any?>?, completion as kotlin.coroutines.Continuation<*>) as SuspendTask).invokeSuspend(unit)
            // Variant 7 receives the pending response that state 0 turns into request info.
            7 -> (create(value as ResponseData?, completion as kotlin.coroutines.Continuation<*>) as SuspendTask).invokeSuspend(unit)
            // Variant 9 receives the writer scope whose channel the stream is copied into.
            9 -> (create(value as io.ktor.utils.io.WriterScope?, completion as kotlin.coroutines.Continuation<*>) as SuspendTask).invokeSuspend(unit)
            // Variant 14 takes a scope it does not use, since create ignores the argument for it.
            14 -> (create(value as kotlinx.coroutines.CoroutineScope?, completion as kotlin.coroutines.Continuation<*>) as SuspendTask).invokeSuspend(unit)
            else -> (create(value as kotlinx.coroutines.CoroutineScope?, completion as kotlin.coroutines.Continuation<*>) as SuspendTask).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on the variant to one state machine per body. Each body returns Unit or its own
     * value when done, COROUTINE_SUSPENDED while waiting, or null after an invalid state or a
     * missing Koin application.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Scrolls the list to the item of the current position, then follows the list: each
            // item that stays first visible for 600 ms becomes the new current position.
            0 -> {
                val scrollState = first as LazyListState
                val index = second as TimelineIndex
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val boundaries: List<*> = index.boundaries
                        // The iterator starts past the end, so the scan goes from the last
                        // boundary backwards.
                        val iterator = boundaries.listIterator(boundaries.size)
                        var found = -1
                        // Last boundary at or before the current position.
                        while (iterator.hasPrevious()) {
                            if ((iterator.previous() as Number).toInt() <= index.current) {
                                // After previous(), nextIndex() is the index of the element just
                                // returned. With boundaries [0, 10, 25] and current 12, the scan
                                // rejects 25, accepts 10 and finds item 1.
                                found = iterator.nextIndex()
                                break
                            }
                        }
                        // A current value below every boundary, or an empty list, leaves found at
                        // -1, so the list goes to item 0.
                        val target = if (found < 0) 0 else found
                        state = 1
                        // State 1 is set before scrolling so that a resume skips the scroll and
                        // starts the collection.
                        if (suspend { scrollState.scrollToItem(target, 0) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // State 2 is reached only when the collection below ends.
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // distinctUntilChanged drops repeats of the same first visible index, so only real
                // moves reach the debounce.
                val positions = androidx.compose.runtime.snapshotFlow { scrollState.firstVisibleItemIndex.intValue }.distinctUntilChanged()
                // Only an index that stays unchanged for 600 ms passes, so a fling through many
                // items writes current once, when it settles.
                val debounced = positions.debounce(600L)
                // The item at rest becomes the current position: the boundary it starts at.
                val collector = kotlinx.coroutines.flow.FlowCollector<Int> { item -> index.boundaries.getOrNull(item)?.let { index.current = it } }
                state = 2
                // The collection normally runs until the scope is cancelled; Unit is returned only
                // if the flow completes without suspending.
                if (CoroutineHelpers.collect(debounced, collector, this) !== suspended) return UnitValue.INSTANCE
                return suspended
            }

            // Loads the painter's image. When a load override is set it builds the request with
            // true, runs it through the override and applies the returned state (state 1).
            // Otherwise it builds the request with false, runs it on the image loader (state 2)
            // and turns the outcome into a success or error state.
            1 -> {
                val input = third as PainterInput
                val painter = second as AsyncPainter
                val outcome: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loadOverride = painter.loadOverride
                        if (loadOverride != null) {
                            val request = painter.buildRequest(input.request, true)
                            val loader = input.imageLoader
                            state = 1
                            val loaded = loadOverride.execute(loader, request, this)
                            if (loaded === suspended) return suspended
                            // The override already returns a painter state, so no conversion is
                            // needed on this path.
                            painter.updateState(loaded as PainterState)
                            return UnitValue.INSTANCE
                        }
                        val request = painter.buildRequest(input.request, false)
                        val loader = input.imageLoader
                        first = painter
                        state = 2
                        // The loader's outcome, whether returned directly or resumed at state 2,
                        // goes to the conversion below.
                        outcome = loader.execute(request, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        painter.updateState(result as PainterState)
                        return UnitValue.INSTANCE
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only ImageSuccess and ImageError are handled; any other outcome type throws
                // NoWhenBranchMatchedException.
                val imageOutcome = outcome as ImageOutcome
                val newState: PainterState
                if (imageOutcome is ImageSuccess) {
                    // The image is converted using the request's own context.
                    val image = CommonUtils.toPainter(imageOutcome.image, imageOutcome.request.context)
                    newState = PainterSuccess(image, imageOutcome)
                } else {
                    if (imageOutcome !is ImageError) {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    val drawable = imageOutcome.image
                    // An error may carry no image, in which case the error state holds a null
                    // painter.
                    val image = if (drawable != null) CommonUtils.toPainter(drawable, imageOutcome.request.context) else null
                    newState = PainterError(image, imageOutcome)
                }
                painter.updateState(newState)
                return UnitValue.INSTANCE
            }

            // Sets the flag, then stops scrolling with PreventUserInput priority. If the driver is
            // still busy afterwards it is reset and the flag is updated back. Any failure resets
            // in the same way before the error is rethrown, like a finally block around the stop.
            2 -> {
                val flag = second as MutableStateCell
                val driver = third as ScrollDriver

                // Resets the scroll state if it is still busy, then rethrows the error.
                fun fail(error: Throwable): Any? {
                    // Cleanup is skipped when the driver is no longer busy, and the error is
                    // rethrown at once.
                    if (driver.isBusy()) {
                        // The error is kept in first because the suspension drops the local; state
                        // 3 rethrows it after the reset completes.
                        first = error
                        state = 3
                        if (suspend { driver.reset(); flag.update(true, null) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    throw error
                }

                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // The flag is marked before the stop so that it is set for the whole
                            // stop.
                            flag.update(null, true)
                            state = 1
                            // A failure resumed into state 1 goes through the same cleanup as one
                            // thrown directly.
                            if (driver.stopScroll(MutationPriority.PreventUserInput, this) === suspended) return suspended
                        } catch (t: Throwable) {
                            return fail(t)
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        return fail(t)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    3 -> {
                        // The stored error is read before checking the reset's own result, so a
                        // failing reset replaces it with its own error.
                        val error = first as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A driver that is no longer busy needs no reset, so the body ends without
                // touching the flag again.
                if (!driver.isBusy()) return UnitValue.INSTANCE
                state = 2
                // State 2 only confirms the reset's result and returns Unit.
                if (suspend { driver.reset(); flag.update(true, null) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }

            // Asks the storage resolver for a replacement file for fileName. A null pick ends
            // silently. An unsupported format shows "EXT: not supported". A supported file whose
            // extension differs from fileName is opened on its own. Otherwise the book entry is
            // relinked to the picked file and opened, and a relink failure is shown as a message
            // and nothing is opened.
            3 -> {
                val fileName = third as String
                val scope = second as kotlinx.coroutines.CoroutineScope?
                val picked: String
                val outcome: Any
                // A resume at state 2 is after the relink, so the picked path comes back from
                // first and only the relink result needs checking.
                if (state.toInt() == 2) {
                    picked = first as String
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        UnitValue.INSTANCE
                    } catch (t: Throwable) {
                        ResultUtils.failure(t)
                    }
                } else {
                    val pickedResult: Any?
                    when (state.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val app = org.koin.core.context.GlobalContext.getOrNull()
                            if (app == null) {
                                StateErrors.fail("KoinApplication has not been started")
                                return null
                            }
                            val picker = app
                                .get<Any>(StorageUriResolver::class) as StorageUriResolver
                            // The scope is written back into second before the pick suspends.
                            second = scope
                            state = 1
                            pickedResult = suspend { picker.pickFileUri(fileName) }.startCoroutineUninterceptedOrReturn(this)
                            if (pickedResult === suspended) return suspended
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            pickedResult = result
                        }
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A null pick ends the task here with no message.
                    picked = pickedResult as String? ?: return UnitValue.INSTANCE
                    if (!BookFormats.isSupported(picked)) {
                        val app = org.koin.core.context.GlobalContext.getOrNull()
                        if (app != null) {
                            val banner = app
                                .get<Any>(MessageNotifier::class) as MessageNotifier
                            // Locale.ROOT keeps the uppercase form independent of the device
                            // language; if extensionOf returns "mobi" the message reads "MOBI: not
                            // supported".
                            val format = BookFormats.extensionOf(picked).uppercase(Locale.ROOT)
                            banner.show(format + ": not supported", false)
                            return UnitValue.INSTANCE
                        }
                        StateErrors.fail("KoinApplication has not been started")
                        return null
                    }
                    // A file of another type is opened as it is.
                    if (!BookFormats.normalizedExtension(picked).equals(java.io.File(fileName).extension, ignoreCase = true)) {
                        BookOpener.open(AppContext.get(), picked, -1, null, -1.0f)
                        return UnitValue.INSTANCE
                    }
                    outcome = try {
                        val repository = BookRepository2.getInstance()
                        second = null
                        // The picked path is kept in first so that the open after a resumed relink
                        // still knows it.
                        first = picked
                        state = 2
                        if (suspend { repository.relink(fileName, picked) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        UnitValue.INSTANCE
                    } catch (t: Throwable) {
                        ResultUtils.failure(t)
                    }
                }
                // Reached both after a direct relink and after a resume at state 2; a failure is
                // shown using its message, or its toString when the message is null.
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    val app = org.koin.core.context.GlobalContext.getOrNull()
                    if (app == null) {
                        StateErrors.fail("KoinApplication has not been started")
                        return null
                    }
                    val banner = app
                        .get<Any>(MessageNotifier::class) as MessageNotifier
                    val message = error.message
                    MessageNotifier.show(banner, message ?: error.toString())
                }
                // The book opens only when the relink did not fail.
                if (ResultUtils.exceptionOrNull(outcome) == null) {
                    BookOpener.open(AppContext.get(), picked, -1, null, -1.0f)
                }
                return UnitValue.INSTANCE
            }

            // Answers a media-browser request for parentId. "__recent__" loads recent books by
            // recent time, not reversed. "__root__" returns two browsable folders, recent and
            // favourites. "__favorites__" loads favourites in the user's saved sort order and
            // direction. Any other id yields an empty list. The list goes to the MediaResult in
            // every case.
            4 -> {
                val service = second as BookMediaService
                val items: List<*>
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val parentId = first as String
                        items = when (parentId) {
                            "__recent__" -> {
                                // State 1 and state 2 resume to the same branch, since both
                                // results are book lists.
                                state = 1
                                val loaded = suspend { service.loadBooks(FilterType.RECENT, SortMode.RECENT_TIME, false) }.startCoroutineUninterceptedOrReturn(this)
                                if (loaded === suspended) return suspended
                                loaded as List<*>
                            }
                            "__root__" -> {
                                val entries = arrayOfNulls<MediaItem>(2)
                                val recentTitle = ComposeSupport.resolve(AppContext.get(), LibraryStrings.recent.value as TaggedSet)
                                val recent = MediaDescriptionCompat("__recent__", recentTitle, null, null, null, null, null, null)
                                // Flag 1 is MediaItem.FLAG_BROWSABLE, so clients show these
                                // entries as folders they can open.
                                entries[0] = MediaItem(recent, 1)
                                val favoritesTitle = ComposeSupport.resolve(AppContext.get(), ShelfStrings.favorites.value as TaggedSet)
                                val favorites = MediaDescriptionCompat("__favorites__", favoritesTitle, null, null, null, null, null, null)
                                entries[1] = MediaItem(favorites, 1)
                                entries.toList()
                            }
                            "__favorites__" -> {
                                // The favourites order comes from saved settings, so the media
                                // list matches the in-app sort.
                                val sortId = AppSettings.getSortBy()
                                val sortOrder = SortMode.fromValue(sortId)
                                val descending = AppSettings.isSortByReverse()
                                state = 2
                                val loaded = suspend { service.loadBooks(FilterType.FAVORITES, sortOrder, descending) }.startCoroutineUninterceptedOrReturn(this)
                                if (loaded === suspended) return suspended
                                loaded as List<*>
                            }
                            else -> emptyList<Any?>()
                        }
                    }
                    // Both loads resume here with their list, which is cast without checking
                    // element types.
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        items = result as List<*>
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as MediaResult).sendResult(items.toMutableList())
                // Unit is returned only after the result has been sent, for every parent id
                // including unknown ones.
                return UnitValue.INSTANCE
            }

            // Writes the favourite state of the book, keyed by its path. The value state being
            // true adds it to favourites and false removes it. Both resume states just check the
            // result and return Unit.
            5 -> {
                val book = second as Book
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val favorite: ValueState = third as ValueState
                        // The state must hold a Boolean; any other value fails the cast.
                        val isFavorite = favorite.value as Boolean
                        val repository = first as BookRepository2
                        val id = book.path
                        if (isFavorite) {
                            state = 1
                            if (suspend { repository.addFavorite(id) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        } else {
                            state = 2
                            if (suspend { repository.removeFavorite(id) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Whether the write completed directly or after a resume, the task returns Unit.
                return UnitValue.INSTANCE
            }

            // Streams store values into the collector. It reads the current state and emits its
            // value if it is data. It then emits only newer data from the state holder's flow
            // until the store reaches its final state. A read error is thrown. Uninitialized or
            // initializing states fail.
            6 -> {
                val store = third as DataStoreCore
                when (state.toInt()) {
                    // States 0 to 3 share the code below and tell themselves apart by their own
                    // checks; state 4 means the whole stream is done.
                    0, 1, 2, 3 -> {}
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val collector = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                val current: StoreData
                if (state.toInt() == 3) {
                    // A resume after the first emit restores the emitted data from first so that
                    // its version can filter the flow.
                    current = first as StoreData
                    ResultChecks.throwOnFailure(result)
                } else {
                    val read: Any?
                    if (state.toInt() == 2) {
                        ResultChecks.throwOnFailure(result)
                        read = result
                    } else {
                        if (state.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            // The storage path must be non-null before any read; a null path
                            // throws before anything is emitted.
                            Checks.checkNotNull(store.storage.path)
                            second = collector
                            state = 1
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        second = collector
                        state = 2
                        // The collector goes into second before the read so that it is still there
                        // on resume at state 2.
                        read = store.readState(this)
                        if (read === suspended) return suspended
                    }
                    // Only StoreData continues. StoreReadError throws its error, StoreFinal ends
                    // with nothing emitted, and the two unready states fail with the store's error
                    // message.
                    val storeState = read as StoreState
                    if (storeState !is StoreData) {
                        if (storeState is StoreUninitialized) {
                            StateErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (storeState is StoreReadError) {
                            throw storeState.error
                        }
                        if (storeState is StoreFinal) {
                            return UnitValue.INSTANCE
                        }
                        if (storeState is StoreInitializing) {
                            StateErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    second = collector
                    // The emitted data is kept in first so that its version is still known when
                    // the flow starts after a resume.
                    first = storeState
                    state = 3
                    if (CoroutineHelpers.emit(collector, storeState.value, this) === suspended) return suspended
                    current = storeState
                }
                val updates = store.stateHolder.flow
                // Later states until the store closes, past the one just emitted: a read error is
                // thrown, data hands on its value.
                val completed = updates.onStart { store.collectors.incrementAndGet() }
                    .takeWhile { it !is StoreFinal }
                    .dropWhile { it is StoreData && it.version <= current.version }
                    .map {
                        // Any state other than data or read error fails, since StoreFinal has
                        // already been cut off by takeWhile. dropWhile drops only the leading
                        // states: if version 3 was just emitted and the flow replays 3 then 4,
                        // only 4's value passes.
                        when (it) {
                            is StoreReadError -> throw it.error
                            is StoreData -> it.value
                            else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                    }
                    .onCompletion { store.collectors.decrementAndGet() }
                // The counter goes up when collection starts and down when it ends for any reason,
                // so it tracks active collectors.
                second = null
                first = null
                state = 4
                // emitAll returns only when the flow ends at StoreFinal or fails; state 4 then
                // returns Unit.
                if (CoroutineHelpers.emitAll(collector, completed, this) !== suspended) return UnitValue.INSTANCE
                return suspended
            }

            // Turns the pending response into request info, then calls the stored action with that
            // info. The action's result, delivered directly or through state 2, becomes the task's
            // result.
            7 -> {
                val action: Function2<Any?, Any?, Any?>
                val value: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pending = second as ResponseData?
                        action = third as Function2<Any?, Any?, Any?>
                        second = null
                        // The action is kept in first while the response is read (the network
                        // response it gets) and restored from there in state 1.
                        first = action as SuspendBlock
                        state = 1
                        // The response is asserted non-null, so a task started with a null
                        // argument fails here with a NullPointerException.
                        value = suspend { ResourceHelper.buildRequestInfo(pending!!) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        // The action is read back from first before checking the result, as state
                        // 0 cleared second and only first holds it.
                        action = (first as SuspendBlock) as Function2<Any?, Any?, Any?>
                        ResultChecks.throwOnFailure(result)
                        value = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // State 2 passes the action's resumed result through unchanged instead of
                        // Unit.
                        return result
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                second = null
                first = null
                state = 2
                // The action runs with this task as its continuation, so its completion resumes
                // this task at state 2.
                val invoked = action.invoke(value, this)
                if (invoked !== suspended) return invoked
                return suspended
            }

            // Clears the shelf the filter type names, then sets the holder to 0 in all cases,
            // including after an immediate finish.
            8 -> {
                val dialog = third as IndexHolder
                val repository = second as BookRepository2
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The recent shelf clears recent and the favourites shelf clears favorites. Any other shelf
                        // only closes the dialog.
                        val ordinal = (first as FilterType).ordinal
                        // Comparison is by ordinal, so any type other than RECENT or FAVORITES
                        // reaches the holder update without touching the repository.
                        if (ordinal != FilterType.RECENT.ordinal) {
                            if (ordinal == FilterType.FAVORITES.ordinal) {
                                state = 2
                                if (suspend { repository.clearFavorites() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                            }
                        } else {
                            state = 1
                            if (suspend { repository.clearRecent() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                    }
                    // Both clears resume here and only their result is checked.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dialog.setIntValue(0)
                return UnitValue.INSTANCE
            }

            // Copies the input stream into the writer's channel on the given context, then flushes
            // and closes the channel. State 1 follows the copy and state 2 follows the close.
            9 -> {
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The writer scope arrives in first from create and is put back there so
                        // that it is still there on resume.
                        val channelScope = first as io.ktor.utils.io.WriterScope
                        val source = second as java.io.InputStream
                        val context = third as kotlin.coroutines.CoroutineContext
                        val channel = channelScope.channel
                        first = channelScope
                        state = 1
                        // The stream is read on the given context in blocks of 8192 bytes.
                        val copy: suspend () -> Unit = {
                            kotlinx.coroutines.withContext(context) {
                                val buffer = ByteArray(8192)
                                while (true) {
                                    // read returns -1 at end of stream, which ends the loop; a
                                    // read of 0 bytes just loops again.
                                    val read = source.read(buffer)
                                    if (read < 0) break
                                    // Only the bytes read in this pass are written, so a short
                                    // final read such as 100 bytes writes just those 100.
                                    channel.writeFully(buffer, 0, read)
                                }
                            }
                        }
                        if (copy.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The channel is taken from the writer scope kept in first, then first is cleared
                // before the close.
                val channel = (first as io.ktor.utils.io.WriterScope).channel
                first = null
                state = 2
                // Unit is returned at once when the close finishes without suspending, or through
                // state 2 otherwise.
                if (suspend { channel.flushAndClose() }.startCoroutineUninterceptedOrReturn(this) !== suspended) return UnitValue.INSTANCE
                return suspended
            }

            // Runs the download for the book's href with a FileDownloader, then delivers the
            // outcome, success or failure, to the callback on the Main dispatcher. State 2 only
            // confirms the delivery.
            10 -> {
                val outcome: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = try {
                            val spec = first as Loader
                            val target = second as BookInfo4
                            state = 1
                            val response = suspend { RequestRunner.shared.execute(target.href, null, null, false, FileDownloader(spec, target)) }.startCoroutineUninterceptedOrReturn(this)
                            if (response === suspended) return suspended
                            response
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // Other exceptions become a failed result and still reach the
                            // callback; errors that are not Exceptions propagate instead.
                            ResultUtils.failure(e)
                        }
                    }
                    1 -> {
                        // A resumed response goes through the same checks, so resumed failures are
                        // handled the same way.
                        outcome = try {
                            ResultChecks.throwOnFailure(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            ResultUtils.failure(e)
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val callback = third as Callback1
                // The delivery carries the success value or the failure object, so the callback
                // gets both kinds of outcome.
                val delivery = ResultDeliveryLambda(callback, outcome, null)
                state = 2
                if (Launcher.withContext(kotlinx.coroutines.Dispatchers.Main, delivery, this) === suspended) return suspended
                return UnitValue.INSTANCE
            }

            // Ends one level of a transaction on the connection. The depth counter is lowered,
            // ownership is released when it reaches zero, and the transaction is committed if the
            // flag is true or rolled back if it is false. An SQLException is added to the pending
            // error if there is one, and thrown otherwise.
            11 -> {
                val connection = first as TransactionConnection

                // An error while closing is attached to the pending one, if any.
                fun suppressOrThrow(error: SQLException) {
                    // The holder carries the error that caused the transaction to end, or null
                    // when it ends normally.
                    val pending = (third as ValueHolder).value as Throwable?
                    if (pending == null) throw error
                    // Attaching keeps the original failure as the one thrown by the caller, with
                    // the close failure added to it.
                    ThrowableUtils.addSuppressed(pending, error)
                }

                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // Going from 1 to 0 clears the owner; going from 2 to 1 leaves the
                            // owner in place, and the statement below still runs.
                            if (connection.depth.decrementAndGet() == 0) {
                                connection.owner = null
                            }
                            val commit = (second as kotlin.jvm.internal.Ref.BooleanRef).element
                            val driver = connection.driver
                            if (commit) {
                                state = 1
                                // The commit and rollback statements run without a suspension
                                // check here, so control goes straight to the Unit return.
                                PlatformUtils.execSql(driver, "END TRANSACTION")
                            } else {
                                state = 2
                                PlatformUtils.execSql(driver, "ROLLBACK TRANSACTION")
                            }
                        } catch (e: SQLException) {
                            suppressOrThrow(e)
                        }
                    }
                    // States 1 and 2 only check the resumed result, with the same SQL error
                    // handling as above.
                    1, 2 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: SQLException) {
                        suppressOrThrow(e)
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }

            // Copies a document into the library unless its URI string is already stored. It
            // yields the copy's path as a String, or null when the URI is already known.
            12 -> {
                val uri = first as Uri
                val existing: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = BookRepository2.getInstance()
                        // The URI's full string is the key checked, so another URI form for the
                        // same file counts as new.
                        val paths = java.util.Collections.singletonList(uri.toString())
                        state = 1
                        existing = suspend { repository.containsPaths(paths) }.startCoroutineUninterceptedOrReturn(this)
                        if (existing === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        existing = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // State 2 returns the copy's resumed path, cast to String? without further
                        // checks.
                        return result as String?
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A stored URI means nothing is copied and the result is null.
                if (existing as Boolean) return null
                state = 2
                // The document is copied into the Books folder on the IO dispatcher, and the copy's
                // path becomes the result.
                val read = suspend { copyToBooks(second as HostActivity, uri, third as Intent) }.startCoroutineUninterceptedOrReturn(this)
                if (read !== suspended) return read as String?
                return suspended
            }

            // Picks a document of any type, adds it to the list if its path is new and imports it.
            // If the import reports false and a notifier is present, the import-failed message is
            // shown. A null pick ends the task at once.
            13 -> {
                val entries = first as MutableList<Any?>
                val imported: Any?
                when (state.toInt()) {
                    0, 1 -> {
                        val pickedResult: Any?
                        if (state.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            val app = org.koin.core.context.GlobalContext.getOrNull()
                            if (app == null) {
                                StateErrors.fail("KoinApplication has not been started")
                                return null
                            }
                            val picker = app
                                .get<Any>(StorageUriResolver::class) as StorageUriResolver
                            val mimeTypes = java.util.Collections.singletonList("*/*")
                            state = 1
                            pickedResult = suspend { picker.pickDocumentPaths(mimeTypes) }.startCoroutineUninterceptedOrReturn(this)
                            if (pickedResult === suspended) return suspended
                        } else {
                            ResultChecks.throwOnFailure(result)
                            pickedResult = result
                        }
                        // A null pick ends the task here with no message and no import.
                        val path = pickedResult as String? ?: return UnitValue.INSTANCE
                        var known = false
                        if (!entries.isEmpty()) {
                            val iterator = entries.listIterator()
                            while (true) {
                                val cursor = iterator
                                if (!cursor.hasNext()) break
                                // Paths are compared by equality, so a path listed twice elsewhere
                                // still gets only one check here.
                                if (Checks.areEqual((cursor.next() as FileEntry).path, path)) {
                                    known = true
                                    break
                                }
                            }
                        }
                        if (!known) {
                            // Each new entry gets a false flag appended to this list at the same
                            // time, so the two lists grow together.
                            val flags = third as MutableList<Any?>
                            // The new entry carries the file name from the path, false, and zero
                            // for both numeric fields.
                            val entry = FileEntry(path, java.io.File(path).name, false, 0L, 0L)
                            entries.add(entry)
                            flags.add(false)
                        }
                        state = 2
                        // The import runs whether or not the path was already listed.
                        imported = suspend { FileImports.importFile(path) }.startCoroutineUninterceptedOrReturn(this)
                        if (imported === suspended) return suspended
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        imported = result
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The import must report a Boolean; only false leads to the message, and a null
                // notifier drops it.
                if (!(imported as Boolean)) {
                    val banner = second as MessageNotifier?
                    if (banner != null) {
                        MessageNotifier.show(banner, ComposeSupport.resolve(AppContext.get(), ImportStrings.importFailed.value as TaggedSet))
                    }
                }
                return UnitValue.INSTANCE
            }

            // Stores a book at path primary with name secondary. It inserts a local entity with
            // its folder, size, modified time and extension, then updates the scanned record with
            // the same metadata and an empty set.
            14 -> {
                val secondary = third as String
                val primary = second as String
                val holder = first as BookRepository2
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val dao = holder.database.bookDao()
                        val file = java.io.File(primary)
                        // For a missing file, length and lastModified both return 0, and a path
                        // with no parent folder stores an empty string.
                        val entity = LocalBookEntity(primary, secondary, file.parent ?: "", file.length(), file.lastModified(), BookFormats.getExtension(primary))
                        state = 1
                        // The insert's result is ignored apart from checking it for failure on
                        // resume.
                        val inserted = suspend { dao.insertScanned(listOf(entity)) }.startCoroutineUninterceptedOrReturn(this)
                        if (inserted === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val dao = holder.database.bookDao()
                state = 2
                val file = java.io.File(primary)
                // The file is read again for this update, so size and time reflect the file at
                // this moment.
                val updated = suspend { dao.updateScanned(listOf(ScannedBook(primary, secondary, file.parent ?: "", file.length(), file.lastModified())), emptySet()) }.startCoroutineUninterceptedOrReturn(this)
                if (updated !== suspended) return UnitValue.INSTANCE
                return suspended
            }

            // The linking body keeps its own state numbers 0 to 5 and its own slot use.
            15 -> return linkGoogleAccount(result)

            // Waits for the job to finish, then runs the action with the scope and returns Unit
            // when it completes.
            16 -> {
                val scope: kotlinx.coroutines.CoroutineScope
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = first as kotlinx.coroutines.CoroutineScope
                        val job = second as kotlinx.coroutines.Job
                        first = scope
                        state = 1
                        // join waits for the job to complete, including by cancellation, and does
                        // not rethrow the job's own failure.
                        if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> {
                        // The scope is read back from first, where state 0 kept it across the
                        // join.
                        scope = first as kotlinx.coroutines.CoroutineScope
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = third as Function2<Any?, Any?, Any?>
                first = null
                state = 2
                // The action gets the scope as its receiver argument and this task as its
                // continuation, resuming at state 2.
                if (action.invoke(scope, this) !== suspended) return UnitValue.INSTANCE
                return suspended
            }

            // Runs the node's start callback, then the action, then the finish callback, each only
            // if present. A failure in start or the action runs finish before the error is
            // rethrown, like a finally block. A failure in the finish callback itself is not
            // caught.
            17 -> {
                val node = second as LifecycleNode

                // Runs the finish callback, then rethrows the error.
                fun fail(error: Throwable): Any? {
                    // Without a finish callback the error is rethrown at once.
                    val finish = node.onFinish
                    if (finish != null) {
                        // The error is kept in first so that state 4 can rethrow it after finish
                        // completes.
                        first = error
                        state = 4
                        if (finish.invoke(this) === suspended) return suspended
                    }
                    throw error
                }

                // State 2 is a resume after the action, so only its result is checked before the
                // normal finish.
                if (state.toInt() == 2) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        return fail(t)
                    }
                } else {
                    when (state.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            try {
                                val start = node.onStart
                                // A null start callback skips straight to the action.
                                if (start != null) {
                                    state = 1
                                    if (start.invoke(this) === suspended) return suspended
                                }
                            } catch (t: Throwable) {
                                return fail(t)
                            }
                        }
                        1 -> try {
                            ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            return fail(t)
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        4 -> {
                            val error = first as Throwable
                            ResultChecks.throwOnFailure(result)
                            // The stored error is thrown after checking finish's result, so a
                            // failing finish replaces it with its own error.
                            throw error
                        }
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        val action = third as NodeAction
                        state = 2
                        // The action's failures, thrown directly or resumed at state 2, both go
                        // through fail.
                        if (action.run(node, this) === suspended) return suspended
                    } catch (t: Throwable) {
                        return fail(t)
                    }
                }
                // A node without a finish callback ends right after the action.
                val finish = node.onFinish ?: return UnitValue.INSTANCE
                state = 3
                if (finish.invoke(this) === suspended) return suspended
                return UnitValue.INSTANCE
            }

            else -> {
                // Starts the wrapped worker and returns the result of its future. Expedited work
                // on older versions first runs a foreground step on the configuration's executor.
                // State 1 follows that step and state 2 follows the wait on the future.
                val worker = second as androidx.work.ListenableWorker
                val runner = first as WorkRunner
                val spec = runner.spec
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context = runner.context
                        val updater = third as ForegroundUpdater
                        val configuration = runner.configuration
                        state = 1
                        var outcome: Any? = UnitValue.INSTANCE
                        // Expedited work runs as foreground work before Android 12.
                        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                            val executor = configuration.executor
                            // The foreground step runs on a dispatcher built from the
                            // configuration's executor instead of the caller's dispatcher.
                            val switched = Launcher.withContext(
                                executor.asCoroutineDispatcher(),
                                ForegroundLambda(worker, spec, updater, context, null, 22) as Function2<Any?, Any?, Any?>,
                                this
                            )
                            // Only a suspension is kept; a direct return from the foreground step
                            // is ignored and the worker starts right away.
                            if (switched === suspended) {
                                outcome = switched
                            }
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The log line names the worker class being started.
                WorkLogger.get().debug(WorkerWrappers.TAG, "Starting work for " + spec.workerClassName)
                val future = worker.startWork()
                state = 2
                // The awaited value, returned directly or through state 2, is the task's result.
                val awaited = WorkerWrappers.awaitFuture(future, worker, this)
                if (awaited !== suspended) return awaited
                return suspended
            }
        }
    }
}
