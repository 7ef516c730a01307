/*
 * Packs sixteen coroutine bodies into one suspend-lambda class. The kind byte, fixed at
 * construction, picks the body. create() copies the captured values into a fresh instance for each
 * call, and invoke() builds that instance and starts it right away. Each body is a hand-written
 * state machine. Before every suspending call it stores the next resume point in state, and any
 * local it needs later in aux or payload. It returns the suspended marker if the callee suspended.
 * On resumption it branches on state to carry on with the callee's result. The bodies cover widget
 * work, string resources, DataStore updates, SQLite transactions, HTTP fetches, pointer input,
 * cursor blinking and queue draining.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

import android.content.Context
import android.database.SQLException
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver

import com.obvivan.ComposeMainActivity
import com.obvivan.media.BookMediaService
import com.obvivan.widget.BookWidget
import com.obvivan.widget.ShelfWidget
import com.obvivan.widget.TtsWidget

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import io.ktor.http.isSuccess
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which body runs,
 * [state] is the resume point, [aux] and [payload] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means a fresh start. A value a body does not expect
     * makes it fail with the "resume before invoke" message.
     */
    var state: Byte = 0
    /**
     * Chooses the body for the instance's whole life. Values 0 to 14 map to their own bodies, and
     * any other value runs refreshTtsWidget; create() passes 15 for that case.
     */
    val kind: Byte
    /**
     * Holds a captured value for some kinds. For kinds 2, 4, 8, 12, 14 and 15 it holds the
     * argument given to create(). During a run, several bodies reuse it to keep a local across a
     * suspension, such as an iterator, an HTTP client, an action or a transactor.
     */
    var aux: Any? = null
    /**
     * Main captured object, read again on every resumption. Only loadCatalog writes to it while
     * running.
     */
    var payload: Any? = null

    /**
     * Used only for kind 6: the store goes into aux and the message into payload. The marker
     * parameter is not read.
     */
    constructor(
        store: DataStoreImpl,
        message: UpdateMessage,
        marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 6
        aux = store
        payload = message
    }

    /**
     * Used only for kind 7. It captures nothing; create() puts the invocation argument into
     * payload afterwards.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 7
    }

    /**
     * Single-capture form with the arity fixed at 2. The captured value goes into payload and aux
     * stays null until create() or the body sets it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        payload = captured
    }

    /**
     * Two-capture form: first goes into aux and second into payload.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        aux = first
        payload = second
    }

    /**
     * Always returns a new instance, so its state starts at 0 and the instance used as a template
     * is never advanced. Kind 7 stores the invocation value in payload. Kinds 2, 4, 8, 12, 14 and
     * the default store it in aux, where the body reads it as a scope, state holder or transactor.
     * All other kinds ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        when (kind.toInt()) {
            0 -> return SuspendTaskLambda2(aux as FlowOwner, payload as FlowTarget, completion, 0)
            1 -> return SuspendTaskLambda2(payload as String, completion, 1)
            2 -> {
                val lambda = SuspendTaskLambda2(payload as AsyncRequestWorker, completion, 2)
                lambda.aux = value
                return lambda
            }
            3 -> return SuspendTaskLambda2(payload as BookMediaService, completion, 3)
            4 -> {
                val lambda = SuspendTaskLambda2(payload as ComposeMainActivity, completion, 4)
                lambda.aux = value
                return lambda
            }
            5 -> return SuspendTaskLambda2(aux as Job?, payload as BlinkState, completion, 5)
            // Routes back through the kind 6 constructor, passing null as the unused marker.
            6 -> return SuspendTaskLambda2(aux as DataStoreImpl, payload as UpdateMessage, null, completion)
            7 -> {
                val lambda = SuspendTaskLambda2(2, completion)
                lambda.payload = value
                return lambda
            }
            8 -> {
                val lambda = SuspendTaskLambda2(payload as PointerHandler, completion, 8)
                lambda.aux = value
                return lambda
            }
            9 -> return SuspendTaskLambda2(aux as TransactionMode, payload as PooledConnection, completion, 9)
            10 -> return SuspendTaskLambda2(payload as String, completion, 10)
            11 -> return SuspendTaskLambda2(payload as SerialWorker, completion, 11)
            12 -> {
                val lambda = SuspendTaskLambda2(payload as FlowSource, completion, 12)
                lambda.aux = value
                return lambda
            }
            13 -> return SuspendTaskLambda2(aux as Job, payload as Refresher, completion, 13)
            14 -> {
                val lambda = SuspendTaskLambda2(payload as TableObserver, completion, 14)
                lambda.aux = value
                return lambda
            }
            else -> {
                // Any kind outside 0 to 14 is rebuilt as kind 15, with the captured Context and
                // the invocation value as the scope.
                val lambda = SuspendTaskLambda2(payload as Context, completion, 15)
                lambda.aux = value
                return lambda
            }
        }
    }

    /**
     * Creates a fresh instance and starts it with Unit as the first result. Whatever invokeSuspend
     * returns is handed back: a final value or the suspended marker. An exception thrown before
     * the first suspension propagates to the caller.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            // invokeSuspend's return value is dropped for this kind only. An exception it throws
            // still propagates out of invoke.
            5 -> {
                (create(value, completion as Continuation<Any?>) as SuspendTaskLambda2).invokeSuspend(unit)
                // the blinking body never completes normally
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            else -> return (create(value, completion as Continuation<Any?>) as SuspendTaskLambda2).invokeSuspend(unit)
        }
    }

    /**
     * Each body starts by calling ResultChecks.throwOnFailure on result, so a failure delivered on
     * resumption is rethrown at the resume point.
     */
    override fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> collectAfterFrame(result)
        1 -> loadResourceStrings(result)
        2 -> runWidgetRequest(result)
        3 -> applyPlayerSettings(result)
        4 -> updateAllWidgets(result)
        5 -> blink(result)
        6 -> updateDataStore(result)
        7 -> loadCatalog(result)
        8 -> processPointerEvents(result)
        9 -> beginTransaction(result)
        10 -> fetchPlaylist(result)
        11 -> drainQueue(result)
        12 -> collectIntoState(result)
        13 -> joinThenRefresh(result)
        14 -> readInTransaction(result)
        else -> refreshTtsWidget(result)
    }

    /**
     * Waits for one frame on the monotonic frame clock of this coroutine's context, then collects
     * the owner's flow into the payload target. If the owner has no flow, it returns Unit without
     * collecting. After collect starts, the body reports suspension without checking collect's
     * return. A resumption in state 2 only rethrows a failure or throws
     * KotlinNothingValueException, so this body never returns normally once collection has begun.
     */
    private fun collectAfterFrame(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Passed to withFrameNanos through an adapter as the frame callback. The frame
                // time it receives is not used by this body afterwards.
                val frameCallback = SelectorLambda(14)
                state = 1
                if (FrameClocks.monotonicFrameClock(context)
                        .withFrameNanos(this, SelectorLambdaAdapter(frameCallback, 11)) == suspended
                ) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                throw KotlinNothingValueException()
                return null
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached either right after a frame that did not suspend, or on resumption in state 1.
        val flow = (aux as FlowOwner).flow() ?: return UnitValue.INSTANCE
        val collector = CollectorLambda(payload as FlowTarget, 0)
        state = 2
        CoroutineHelpers.collect(flow as kotlinx.coroutines.flow.Flow<*>, collector, this)
        return suspended
    }

    /**
     * Builds ResourceStrings for the payload name in three steps. First it makes sure the shared
     * default "values" map is loaded. Next it tries locale folders in order until one gives a
     * non-empty map. Then it merges that map over the defaults. If the defaults are still empty,
     * it uses loadFallback's map instead, and any locale map found is then dropped.
     */
    private fun loadResourceStrings(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        var iterator: Iterator<*>? = null
        var values: Map<*, *>? = null
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (StringResources.defaultValues.isEmpty()) {
                    state = 1
                    val loaded = StringResources.INSTANCE.loadValues("values", this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    // A null load becomes an empty map. That leaves defaultValues empty, so the
                    // next call tries to load it again.
                    StringResources.defaultValues = loaded as Map<*, *>? ?: EmptyMap.INSTANCE
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                StringResources.defaultValues = result as Map<*, *>? ?: EmptyMap.INSTANCE
            }
            2 -> {
                // Restores the folder iterator saved before the suspending load, so the loop goes
                // on with the remaining folders.
                iterator = aux as Iterator<*>
                ResultChecks.throwOnFailure(result)
                // An empty map counts as no match, the same as null, so the loop tries the next
                // folder.
                values = result as Map<*, *>?
                if (values != null && values.isEmpty()) {
                    values = null
                }
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                // The fallback map is used on its own, without defaults.
                return ResourceStrings(result as Map<*, *>, payload as String)
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Folders are listed only on first entry; a resumption in state 2 keeps the saved
        // iterator.
        if (iterator == null) {
            // resource folders to try, most specific first
            val locale: Locale = LocaleLists.INSTANCE.getCurrent().first().platformLocale
            // Only the first locale of the current list is used. An empty language gives no
            // folders, so the result then comes only from defaults or the fallback.
            val language = locale.language
            val folders: Iterable<*>
            if (language.length == 0) {
                folders = EmptyList.INSTANCE
            } else {
                val script = locale.script
                val country = locale.country
                val builder = ArrayList<String>()
                // Script forms come first. For example, language "sr", script "Latn" and country
                // "RS" give "values-b+sr+Latn+RS", "values-b+sr+Latn", "values-sr-rRS", then
                // "values-sr". With "en" and "US" and no script, only "values-en-rUS" and
                // "values-en" are tried.
                if (script.length > 0) {
                    if (country.length > 0) {
                        builder.add(
                            StringBuilder("values-b+").append(language).append("+").append(script).append("+").append(country)
                                .toString()
                        )
                    }
                    builder.add("values-b+" + language + "+" + script)
                }
                if (country.length > 0) {
                    builder.add("values-" + language + "-r" + country)
                }
                builder.add("values-" + language)
                folders = builder
            }
            iterator = folders.iterator()
        }
        // Stops at the first non-empty map, or when the folders run out with values still null.
        while (values == null && iterator.hasNext()) {
            val folder = iterator.next() as String
            // The iterator is saved before each load, because a suspension would otherwise lose
            // the loop position.
            aux = iterator
            state = 2
            val loaded = StringResources.INSTANCE.loadValues(folder, this)
            if (loaded == suspended) {
                return suspended
            }
            values = loaded as Map<*, *>?
            if (values != null && values.isEmpty()) {
                values = null
            }
        }
        val strings: Map<*, *>
        // Map plus gives the right-hand map priority. So a key present in both the defaults and
        // the locale map takes the locale value.
        if (!StringResources.defaultValues.isEmpty()) {
            strings = if (values != null) {
                StringResources.defaultValues + values
            } else {
                StringResources.defaultValues
            }
        } else {
            // The iterator is no longer needed once the fallback path is taken.
            aux = null
            state = 3
            val fallback = StringResources.INSTANCE.loadFallback(this)
            if (fallback == suspended) {
                return suspended
            }
            strings = fallback as Map<*, *>
        }
        return ResourceStrings(strings, payload as String)
    }

    /**
     * Handles the single request in the worker. Cases are tested in a fixed order: update, delete,
     * keyed, callback, refresh, options. Only the first present case runs. Receiver classes are
     * built by reflection through their no-argument constructor, and a class that is not a
     * WidgetRequestHandler is skipped silently. Every path that does not throw ends with
     * WorkResults.success().
     */
    private fun runWidgetRequest(result: Any?): Any? {
        val worker = payload as AsyncRequestWorker
        val request = worker.h
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = aux as CoroutineScope
                if (request.hasUpdate()) {
                    val update = request.getUpdate()
                    // Class.forName throws if the name is unknown, and newInstance throws if there
                    // is no accessible no-argument constructor. The safe cast turns any other
                    // class into a no-op.
                    val handler = Class.forName(update.getReceiverClass()).getDeclaredConstructor()
                        .newInstance() as? WidgetRequestHandler
                    if (handler != null) {
                        val applicationContext = worker.applicationContext
                        // The protobuf-style id list is copied into an IntArray for the handler.
                        val ids = update.getAppWidgetIdsList().toIntArray()
                        state = 1
                        if (handler.onUpdate(scope, applicationContext, ids, this) == suspended) {
                            return suspended
                        }
                    }
                } else if (request.hasDelete()) {
                    val delete = request.getDelete()
                    val handler = Class.forName(delete.getReceiverClass()).getDeclaredConstructor()
                        .newInstance() as? WidgetRequestHandler
                    if (handler != null) {
                        val applicationContext = worker.applicationContext
                        val ids = delete.getAppWidgetIdsList().toIntArray()
                        state = 2
                        if (handler.onDelete(scope, applicationContext, ids, this) == suspended) {
                            return suspended
                        }
                    }
                } else if (request.hasKeyed()) {
                    val keyed = request.getKeyed()
                    val handler = Class.forName(keyed.getReceiverClass()).getDeclaredConstructor()
                        .newInstance() as? WidgetRequestHandler
                    if (handler != null) {
                        val applicationContext = worker.applicationContext
                        val appWidgetId = keyed.getAppWidgetId()
                        val key = keyed.getKey()
                        state = 3
                        if (handler.onKeyedRequest(scope, applicationContext, appWidgetId, key, this) == suspended) {
                            return suspended
                        }
                    }
                } else if (request.hasCallback()) {
                    val callbackRequest = request.getCallback()
                    worker.applicationContext
                    val className = callbackRequest.getCallbackClass()
                    val parameters = callbackRequest.getParameters()
                    val size = parameters.size()
                    val bytes: ByteArray
                    // The parameter bytes are copied out into a plain array; a size of 0 gives an
                    // empty array.
                    if (size == 0) {
                        bytes = ByteArray(0)
                    } else {
                        bytes = ByteArray(size)
                        parameters.copyTo(bytes, size)
                    }
                    ActionCallbackBroadcastReceiver.a
                    val parcel = Parcel.obtain()
                    // setDataPosition(0) is needed after unmarshall so createFromParcel reads from
                    // the start. The parcel is recycled once the bundle exists.
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    val bundle = Bundle.CREATOR.createFromParcel(parcel)
                    parcel.recycle()
                    ActionParameterConversions.toMutableParameters(bundle)
                    state = 4
                    val callbackClass = Class.forName(className)
                    if (ActionCallback::class.java.isAssignableFrom(callbackClass)) {
                        val callback = callbackClass.getDeclaredConstructor().newInstance()
                        ValueChecks.checkValue(callback)
                        throw NullPointerException()
                    }
                    // Reached when the named class does not implement ActionCallback.
                    StateErrors.fail("Provided class must implement ActionCallback.")
                    return null
                } else if (request.hasRefresh()) {
                    // The refresh case needs no receiver class; it refreshes with the worker's
                    // application context.
                    val refresher = WidgetRefresher(worker.applicationContext)
                    state = 5
                    if (refresher.refresh(this) == suspended) {
                        return suspended
                    }
                } else if (request.hasOptions()) {
                    val options = request.getOptions()
                    val handler = Class.forName(options.getReceiverClass()).getDeclaredConstructor()
                        .newInstance() as? WidgetRequestHandler
                    if (handler != null) {
                        val applicationContext = worker.applicationContext
                        val appWidgetId = options.getAppWidgetId()
                        val optionBytes = options.getOptions()
                        val size = optionBytes.size()
                        val bytes: ByteArray
                        if (size == 0) {
                            bytes = ByteArray(0)
                        } else {
                            bytes = ByteArray(size)
                            optionBytes.copyTo(bytes, size)
                        }
                        // Same parcel round trip as the callback case: rewind before reading, then
                        // recycle once the bundle is built.
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        val bundle = Bundle.CREATOR.createFromParcel(parcel)
                        parcel.recycle()
                        state = 6
                        if (handler.onOptionsChanged(scope, applicationContext, appWidgetId, bundle, this) == suspended) {
                            return suspended
                        }
                    }
                }
            }
            // After any handler resumes, the body only rethrows a failure and then reports
            // success.
            1, 2, 3, 4, 5, 6 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return WorkResults.success()
    }

    /**
     * Waits 300 ms, then loads PlayerSettings and applies them to the payload service. The service
     * is copied into aux before the load, because a resumption in state 2 reads it from there.
     */
    private fun applyPlayerSettings(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                state = 1
                if (DelayHelper.delay(300L, this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                val resumedService = aux as BookMediaService
                ResultChecks.throwOnFailure(result)
                resumedService.applySettings(result as PlayerSettings)
                return UnitValue.INSTANCE
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val service = payload as BookMediaService
        val loader = PlayerSettings.loader
        aux = service
        state = 2
        val settings = loader.load(this)
        if (settings == suspended) {
            return suspended
        }
        service.applySettings(settings as PlayerSettings)
        return UnitValue.INSTANCE
    }

    /**
     * Updates the shelf, book and TTS widgets in that order. Each update sits in its own try that
     * catches every Throwable, including failures rethrown on resumption. stage records where to
     * go next: stage 1 continues with the book widget, and stage 2 skips straight to the TTS
     * widget. The scope is kept in aux through the first two updates and cleared before the last.
     */
    private fun updateAllWidgets(result: Any?): Any? {
        val activity: Context = payload as ComposeMainActivity
        val scope = aux as CoroutineScope?
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val stage: Int
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val updater = ShelfWidget.updater
                    val applicationContext = activity.applicationContext
                    aux = scope
                    state = 1
                    if (updater.updateAll(applicationContext, this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // ignored so the remaining widgets still update
                }
                // Stage 1 follows the shelf update whether it finished, suspended and resumed, or
                // failed.
                stage = 1
            }
            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    // ignored so the remaining widgets still update
                }
                stage = 1
            }
            2 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    // ignored so the remaining widgets still update
                }
                // State 2 means the book widget update has just resumed, so only the TTS update
                // remains.
                stage = 2
            }
            3 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    // ignored
                }
                // State 3 is the TTS update resuming; nothing else is left to do.
                return UnitValue.INSTANCE
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            try {
                val updater = BookWidget.updater
                val applicationContext = activity.applicationContext
                aux = scope
                state = 2
                if (updater.updateAll(applicationContext, this) == suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // ignored so the remaining widgets still update
            }
        }
        try {
            val updater = TtsWidget.updater
            val applicationContext = activity.applicationContext
            aux = null
            state = 3
            if (updater.updateAll(applicationContext, this) == suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            // ignored
        }
        return UnitValue.INSTANCE
    }

    /**
     * Cancels and joins any previous job held in aux first. It then sets the cursor alpha to 1. If
     * the cursor is disabled, alpha stays at 1 until cancellation. Otherwise alpha alternates: 1
     * for 500 ms, then 0 for 500 ms, with no end. Any exception, cancellation included, sets alpha
     * to 0 before it is rethrown.
     */
    private fun blink(result: Any?): Any? {
        val cursor = payload as BlinkState
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val resumeAt: Int
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val job = aux as Job?
                if (job != null) {
                    state = 1
                    // join only returns once the cancelled job has finished, so two blink loops do
                    // not update the same alpha at once.
                    job.cancel(null)
                    if (job.join(this) == suspended) {
                        return suspended
                    }
                }
                resumeAt = 0
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                resumeAt = 0
            }
            // States 2 to 4 are passed into the try block, so a failure rethrown on their
            // resumption still reaches the catch that zeroes alpha.
            2, 3, 4 -> resumeAt = state.toInt()
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            when (resumeAt) {
                0 -> {
                    cursor.alpha.update(1.0f)
                    if (!cursor.enabled) {
                        state = 2
                        // awaitCancellation's return value is not checked. On resumption, state 2
                        // rethrows the failure, and otherwise throws InternalException.
                        CoroutineHelpers.awaitCancellation(this)
                        return suspended
                    }
                    state = 3
                    if (DelayHelper.delay(500L, this) == suspended) {
                        return suspended
                    }
                }
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    throw InternalException(7)
                }
                // State 3 means a delay at alpha 1 just ended, so the loop starts by switching to
                // 0.
                3 -> ResultChecks.throwOnFailure(result)
                else -> {
                    // State 4 means a delay at alpha 0 just ended: set alpha to 1, wait, then
                    // re-enter the loop.
                    ResultChecks.throwOnFailure(result)
                    cursor.alpha.update(1.0f)
                    state = 3
                    if (DelayHelper.delay(500L, this) == suspended) {
                        return suspended
                    }
                }
            }
            while (true) {
                cursor.alpha.update(0.0f)
                state = 4
                if (DelayHelper.delay(500L, this) == suspended) {
                    return suspended
                }
                cursor.alpha.update(1.0f)
                state = 3
                if (DelayHelper.delay(500L, this) == suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            cursor.alpha.update(0.0f)
            throw e
        }
    }

    /**
     * Applies the message's transform under the store coordinator's lock and returns the lock's
     * result. A cached DataState locks at once. A FinalState rethrows its final exception. A
     * read-error or uninitialized state that is the same object as message.lastState
     * re-initializes the store first, then locks. A different read-error state rethrows its read
     * exception.
     */
    private fun updateDataStore(result: Any?): Any? {
        val message = payload as UpdateMessage
        val store = aux as DataStoreImpl
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val current = store.inMemoryCache.currentState()
                if (current is DataState) {
                    val transform = message.transform
                    val callerContext = message.callerContext
                    state = 1
                    // The lock's return value is passed on directly, whether it is the transform
                    // result or the suspended marker. Resumption in state 1 returns the delivered
                    // result unchanged.
                    return store.coordinator().lock(this, TransformLambda(store, null, callerContext, transform, null))
                }
                if (current !is ReadErrorState && current !is UninitializedState) {
                    if (current is FinalState) {
                        throw current.finalException
                    }
                    if (current is UnexpectedState) {
                        StateErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    throw NoWhenBranchMatchedException()
                    return null
                }
                // An identity comparison: only the exact state object recorded in the message
                // leads to re-initialization.
                if (current !== message.lastState) {
                    throw (current as ReadErrorState).readException
                }
                state = 2
                // After initialization completes, directly or by resuming in state 2, control
                // falls through to the locked transform in state 3.
                if (SupportFunctions.runInScope(InitDataLambda(store, null), this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            2 -> ResultChecks.throwOnFailure(result)
            3 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val transform = message.transform
        val callerContext = message.callerContext
        state = 3
        return store.coordinator().lock(this, TransformLambda(store, null, callerContext, transform, null))
    }

    /**
     * Loads the selection and writes it to the payload state, then loads the entries. If the entry
     * list is non-empty, it replaces the selection in the same state. An empty list leaves the
     * selection in place.
     */
    private fun loadCatalog(result: Any?): Any? {
        val target = payload as MutableState<Any?>
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val entries: Any?
        when (state.toInt()) {
            0, 1 -> {
                val selectionTarget: MutableState<Any?>
                val selection: Any?
                if (state.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The target is kept in both payload and aux, because a resumption in state 1
                    // reads it from aux.
                    payload = target
                    aux = target
                    state = 1
                    selection = CatalogRepository.INSTANCE.loadSelection(this)
                    if (selection == suspended) {
                        return suspended
                    }
                    selectionTarget = target
                } else {
                    selectionTarget = aux as MutableState<Any?>
                    ResultChecks.throwOnFailure(result)
                    selection = result
                }
                selectionTarget.setValue(selection)
                payload = target
                aux = null
                state = 2
                entries = CatalogRepository.INSTANCE.loadEntries(this)
                if (entries == suspended) {
                    return suspended
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                entries = result
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: a selection of X followed by an empty list leaves X; a list [a, b] overwrites X
        // with [a, b].
        val list = if (!(entries as List<*>).isEmpty()) entries else null
        if (list != null) {
            target.setValue(list)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Receives pointer events from the handler's channel one at a time and processes each one. The
     * thresholds are 6 and 1, converted by the handler's density. The loop ends once the saved
     * scope is no longer active. handler.activeJob is set to null on every exit: normal end, a
     * failed receive, a failed process step, or any other exception.
     */
    private fun processPointerEvents(result: Any?): Any? {
        val handler = payload as PointerHandler
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val scope: CoroutineScope
        var event: Any? = null
        // Set when a resumption in state 1 has already delivered an event, so the loop skips one
        // receive and processes that event first.
        var received = false
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = aux as CoroutineScope
            }
            1 -> {
                scope = aux as CoroutineScope
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    // A failure delivered on resumption is raised outside the main try, so
                    // activeJob is cleared here as well.
                    handler.activeJob = null
                    throw e
                }
                event = result
                received = true
            }
            2 -> {
                scope = aux as CoroutineScope
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    handler.activeJob = null
                    throw e
                }
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            while (true) {
                if (!received) {
                    // Activity is checked only before each receive, not between receiving and
                    // processing.
                    if (!scope.coroutineContext.isActive) {
                        break
                    }
                    val events = handler.events
                    aux = scope
                    state = 1
                    event = events.receive(this)
                    if (event == suspended) {
                        return suspended
                    }
                }
                received = false
                val largePx = (handler.density as Density).toPx(6.0f)
                val smallPx = (handler.density as Density).toPx(1.0f)
                val target = handler.target as PointerTarget
                aux = scope
                state = 2
                if (handler.process(target, event as PointerEvent, largePx, smallPx, this) == suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            handler.activeJob = null
            throw e
        }
        handler.activeJob = null
        return UnitValue.INSTANCE
    }

    /**
     * Starts a transaction on the pooled connection in the mode given by the ordinal: 0 is
     * DEFERRED, 1 is IMMEDIATE, 2 is EXCLUSIVE. execSQL's return value is not checked, so the body
     * completes in the same call. States 1 to 3 are accepted on resumption and only rethrow a
     * failure.
     */
    private fun beginTransaction(result: Any?): Any? {
        val connection = (payload as PooledConnection).connection
        if (state.toInt() == 0) {
            ResultChecks.throwOnFailure(result)
            when ((aux as TransactionMode).ordinal) {
                0 -> {
                    state = 1
                    SupportFunctions.execSQL(connection, "BEGIN DEFERRED TRANSACTION")
                }
                1 -> {
                    state = 2
                    SupportFunctions.execSQL(connection, "BEGIN IMMEDIATE TRANSACTION")
                }
                2 -> {
                    state = 3
                    SupportFunctions.execSQL(connection, "BEGIN EXCLUSIVE TRANSACTION")
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                    return null
                }
            }
        } else {
            if (state.toInt() != 1 && state.toInt() != 2 && state.toInt() != 3) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Sends a GET to the payload URL with a new HTTP client, requires a 2xx status, and reads the
     * body as UTF-8 text. The client is closed on every path after it is created.
     * CancellationException is rethrown. Any other failure is logged under the tag "Radio" and the
     * body returns null.
     */
    private fun fetchPlaylist(result: Any?): Any? {
        val url = payload as String
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val current = state.toInt()
        if (current == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (current != 1 && current != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // The client is created only on first entry; aux carries it across the response
            // suspension and the body suspension.
            val client = if (current == 0) HttpClients.create(null, 3) else aux as HttpClient
            val text: String
            try {
                val body: Any?
                if (current == 2) {
                    ResultChecks.throwOnFailure(result)
                    body = result
                } else {
                    val response: Any?
                    if (current == 0) {
                        val builder = HttpRequestBuilder()
                        UrlParsing.takeFrom(builder.url, url)
                        builder.setMethod(HttpMethods.GET)
                        val statement = HttpStatement(builder, client)
                        aux = client
                        state = 1
                        response = statement.execute(this)
                        if (response == suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    val httpResponse = response as HttpResponse
                    // Ktor's isSuccess covers 200 to 299. A 404, for example, throws "HTTP 404",
                    // which the outer catch logs before returning null.
                    if (!httpResponse.status.isSuccess()) {
                        throw IllegalStateException("HTTP " + httpResponse.status.value)
                    }
                    aux = client
                    state = 2
                    body = ResponseBodies.bodyAsText(httpResponse, kotlin.text.Charsets.UTF_8, this)
                    if (body == suspended) {
                        return suspended
                    }
                }
                text = body as String
            } catch (e: Throwable) {
                // The error is passed to closeFinally so a failure while closing does not replace
                // it, then rethrown to the outer handlers.
                Closeables.closeFinally(client, e)
                throw e
            }
            Closeables.closeFinally(client, null)
            return text
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("Radio", "playlist " + url + " failed: " + e.message)
            return null
        }
    }

    /**
     * Takes items from the worker's queue and runs the worker's action on each one. After each
     * action it decrements the pending counter, and it stops when the counter reaches 0. The
     * counter must be positive on entry. ensureActive runs before each receive, so a cancelled
     * worker scope ends the loop with an exception. Example: with pending at 3, three items are
     * handled as the counter goes 2, 1, 0.
     */
    private fun drainQueue(result: Any?): Any? {
        val worker = payload as SerialWorker
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // A counter of 0 or less on entry fails with "Check failed.".
                if (((worker.pending as Holder).value as AtomicInteger).get() <= 0) {
                    StateErrors.fail("Check failed.")
                    return null
                }
            }
            1 -> {
                // In state 1, result is the received item, and the action saved in aux runs on it.
                val action = aux as SuspendAction
                ResultChecks.throwOnFailure(result)
                aux = null
                state = 2
                if (action.invoke(result, this) == suspended) {
                    return suspended
                }
                // Counting down only after the action completes keeps a not-yet-finished item
                // counted as pending.
                if (((worker.pending as Holder).value as AtomicInteger).decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                if (((worker.pending as Holder).value as AtomicInteger).decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        do {
            (worker.scope as ScopeHolder).context.ensureActive()
            val action = worker.action as SuspendAction
            val queue = worker.queue as kotlinx.coroutines.channels.ReceiveChannel<Any?>
            aux = action
            state = 1
            val item = queue.receive(this)
            if (item == suspended) {
                return suspended
            }
            aux = null
            state = 2
            if (action.invoke(item, this) == suspended) {
                return suspended
            }
        } while (((worker.pending as Holder).value as AtomicInteger).decrementAndGet() != 0)
        return UnitValue.INSTANCE
    }

    /**
     * Collects the payload source into the state holder passed in at create() time. Resumption in
     * state 1 or 2 only rethrows a failure, then completes with Unit.
     */
    private fun collectIntoState(result: Any?): Any? {
        val source = payload as FlowSource
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val target = aux as MutableState<Any?>
                val collector = StateCollector(target, 2)
                state = 1
                if (source.collect(collector, this) == suspended) {
                    return suspended
                }
            }
            1, 2 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Waits for the job in aux to finish, then runs the payload refresher. Per kotlinx.coroutines,
     * join returns normally even when the joined job failed or was cancelled, so the refresh still
     * runs in those cases.
     */
    private fun joinThenRefresh(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val job = aux as Job
                state = 1
                if (job.join(this) == suspended) {
                    return suspended
                }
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
        val refresher = payload as Refresher
        state = 2
        // Unit when the refresh finished without suspending; otherwise state 2 finishes the body
        // on resumption.
        if (refresher.refresh(this) != suspended) {
            return UnitValue.INSTANCE
        }
        return suspended
    }

    /**
     * Returns the observer's table set read inside an IMMEDIATE transaction. If the transactor is
     * already in a transaction, it returns an empty set without running the block. A SQLException
     * gives an empty set, whether it is thrown directly or delivered on resumption in state 2.
     */
    private fun readInTransaction(result: Any?): Any? {
        val empty = EmptySet.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val transactor: Transactor
        val inTransaction: Any?
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                transactor = aux as Transactor
                // The transactor is kept in aux, because a resumption in state 1 reads it from
                // there.
                aux = transactor
                state = 1
                inTransaction = transactor.inTransaction(this)
                if (inTransaction == suspended) {
                    return suspended
                }
            }
            1 -> {
                transactor = aux as Transactor
                ResultChecks.throwOnFailure(result)
                inTransaction = result
            }
            2 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    return result as Set<*>
                } catch (e: SQLException) {
                    return empty
                }
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (inTransaction as Boolean) {
            return empty
        }
        try {
            val mode = TransactionMode.IMMEDIATE
            // The block is built around the payload observer; its rows become the returned set.
            val block = TransactionBlock(payload as TableObserver, null, 18)
            aux = null
            state = 2
            val rows = transactor.withTransaction(mode, block, this)
            if (rows == suspended) {
                return suspended
            }
            return rows as Set<*>
        } catch (e: SQLException) {
            return empty
        }
    }

    /**
     * Clears stored widget state for a new TtsWidget in the given context, then updates a
     * TtsWidget. A failure from the clear step propagates. Failures from the update, including one
     * delivered on resumption in state 2, are caught and ignored.
     */
    private fun refreshTtsWidget(result: Any?): Any? {
        val context = payload as Context
        val scope = aux as CoroutineScope?
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val sessions = WidgetStateStore.INSTANCE
                val widget = TtsWidget()
                aux = scope
                state = 1
                // The clear step is outside any try, so its failure ends the body before the
                // update.
                if (sessions.clear(this, context, widget) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    // ignored
                }
                return UnitValue.INSTANCE
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val widget = TtsWidget()
            aux = null
            state = 2
            if (WidgetUpdates.update(this, context, widget) == suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            // ignored
        }
        return UnitValue.INSTANCE
    }
}
