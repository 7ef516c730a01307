/*
 * Packs nine suspend routines into one callable type: the kind byte set by the constructor picks
 * the branch that run executes, and seven untyped fields hold the values each routine captured.
 * Each invoke first calls create, which casts the fields back to their types and builds a fresh
 * instance of the same kind through the matching constructor. For kinds 0 to 2 create also stores
 * the invoke argument in one slot. run then works only on that copy, so invoking never changes the
 * receiving instance. The routines cover widget size options, item and category loading, request
 * interception with memory caching, item submission, saving, and batch loading of entry details.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [kind] selects which one runs.
 * The captured values are kept in the generic slots below.
 */
class SharedSuspendLambda private constructor(val kind: Byte) : suspend (Any?) -> Any? {
    /**
     * The seven slots have no fixed meaning; each constructor fills them in its own order, and
     * create and run must read them back in that same order for the same kind.
     */
    var subject: Any? = null
    var source: Any? = null
    var payload: Any? = null
    var detail: Any? = null
    var auxiliary: Any? = null
    var target: Any? = null
    var environment: Any? = null

    /**
     * Kind 4 constructor; subject holds the request data and target the optional cache key that
     * run uses for the memory-cache write.
     */
    constructor(
        interceptor: zx1,
        request: a03,
        data: Any?,
        options: pv4,
        eventListener: pp5,
        cacheKey: z74?,
        chain: hy5?,
        completion: Continuation<*>?,
    ) : this(4) {
        source = interceptor
        payload = request
        subject = data
        detail = options
        auxiliary = eventListener
        target = cacheKey
        environment = chain
    }

    /**
     * Kind 2 constructor; create later stores the invoke argument in target.
     */
    constructor(repository: ContentRepository, completion: Continuation<*>?) : this(2) {
        environment = repository
    }

    /**
     * Kind 0 constructor; subject is left empty here and is filled by create with the invoke
     * argument, which run casts to c82.
     */
    constructor(
        widget: mo,
        sizes: List<*>?,
        options: Bundle,
        sizeModeSource: h8a,
        receiver: ComponentName,
        context: Context,
        completion: Continuation<*>?,
    ) : this(0) {
        source = widget
        payload = sizes
        detail = options
        auxiliary = sizeModeSource
        target = receiver
        environment = context
    }

    /**
     * Kind 3 constructor; the three uz5 wrappers are stored as they are, and run reads their
     * values only when the routine executes.
     */
    constructor(
        interceptor: zx1,
        componentsRef: uz5<*>,
        fetcherRef: uz5<*>,
        request: a03,
        data: Any?,
        optionsRef: uz5<*>,
        eventListener: pp5,
        completion: Continuation<*>?,
    ) : this(3) {
        source = interceptor
        payload = componentsRef
        detail = fetcherRef
        auxiliary = request
        subject = data
        target = optionsRef
        environment = eventListener
    }

    /**
     * Kind 6 constructor; retryState ends up in environment, where run stores onSuccess after a
     * failed submit.
     */
    constructor(
        viewModel: ItemsViewModel,
        items: List<*>,
        onSuccess: Producer,
        host: BaseViewModel,
        message: String,
        busyState: bg4<Any?>,
        retryState: bg4<Any?>,
        completion: Continuation<*>?,
    ) : this(6) {
        subject = viewModel
        payload = items
        source = onSuccess
        detail = host
        auxiliary = message
        target = busyState
        environment = retryState
    }

    /**
     * Generic constructor that takes the kind explicitly; create uses it for kinds 5 and 7, with
     * host stored in payload.
     */
    constructor(
        subject: Any?,
        source: Any?,
        host: BaseViewModel,
        detail: Any?,
        auxiliaryState: bg4<Any?>,
        busyState: bg4<Any?>,
        resultState: bg4<Any?>,
        completion: Continuation<*>?,
        kind: Byte,
    ) : this(kind) {
        this.subject = subject
        this.source = source
        payload = host
        this.detail = detail
        auxiliary = auxiliaryState
        target = busyState
        environment = resultState
    }

    /**
     * Kind 1 constructor; create stores the invoke argument in subject, which run treats as the
     * state that receives the loaded items.
     */
    constructor(items: List<String>, repository: ContentRepository, completion: Continuation<*>?) : this(1) {
        payload = items
        environment = repository
    }

    /**
     * Kind 8 constructor, also reached by create for any kind outside 0 to 7.
     */
    constructor(ids: List<String>, completion: Continuation<*>?) : this(8) {
        payload = ids
    }

    /**
     * Rebuilds a same-kind instance with the given completion, passing each slot to the parameter
     * that originally filled it. Kinds 3 to 8 ignore value. A slot holding the wrong type fails
     * here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(value: Any?, completion: Continuation<*>?): SharedSuspendLambda =
        when (kind.toInt()) {
            0 -> SharedSuspendLambda(
                source as mo,
                payload as List<*>?,
                detail as Bundle,
                auxiliary as h8a,
                target as ComponentName,
                environment as Context,
                completion,
            ).also { it.subject = value }
            1 -> SharedSuspendLambda(payload as List<String>, environment as ContentRepository, completion)
                .also { it.subject = value }
            2 -> SharedSuspendLambda(environment as ContentRepository, completion)
                .also { it.target = value }
            3 -> SharedSuspendLambda(
                source as zx1,
                payload as uz5<*>,
                detail as uz5<*>,
                auxiliary as a03,
                subject,
                target as uz5<*>,
                environment as pp5,
                completion,
            )
            4 -> SharedSuspendLambda(
                source as zx1,
                payload as a03,
                subject,
                detail as pv4,
                auxiliary as pp5,
                target as z74?,
                environment as hy5?,
                completion,
            )
            5 -> SharedSuspendLambda(
                subject as ItemsViewModel,
                source as Producer,
                payload as BaseViewModel,
                detail as String,
                auxiliary as bg4<Any?>,
                target as bg4<Any?>,
                environment as bg4<Any?>,
                completion,
                5,
            )
            6 -> SharedSuspendLambda(
                subject as ItemsViewModel,
                payload as List<*>,
                source as Producer,
                detail as BaseViewModel,
                auxiliary as String,
                target as bg4<Any?>,
                environment as bg4<Any?>,
                completion,
            )
            7 -> SharedSuspendLambda(
                subject as Producer,
                source as EntryHolder,
                payload as ItemsViewModel,
                detail as x15,
                auxiliary as x15,
                target as bg4<Any?>,
                environment as bg4<Any?>,
                completion,
                7,
            )
            else -> SharedSuspendLambda(payload as List<String>, completion)
        }

    /**
     * Runs on a fresh copy, so concurrent or repeated invocations of one instance do not share
     * slot changes.
     */
    override suspend fun invoke(value: Any?): Any? = create(value, null).run()

    /**
     * Each branch casts the slots it needs. Kinds 0, 1 and 5 to 8 return Unit, kind 2 a map, kind
     * 3 whatever the interceptor returns, and kind 4 a yy6.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? =
        when (kind.toInt()) {
            // Builds widget option bundles from the requested sizes and hands them to a suspending
            // call with the widget and context.
            0 -> {
                val sizeModeSource = auxiliary as h8a
                var sizeMode: eo6 = co6.a
                val sizes = payload as List<lp1>?
                val widget = source as mo
                var options = detail as Bundle
                // An empty list throws IllegalArgumentException, while a null list skips bundle
                // building entirely. Width and height are folded independently: sizes 100x200 and
                // 150x120 give a minimum of 100x120 and a maximum of 150x200.
                if (sizes != null) {
                    require(sizes.isNotEmpty()) { "There must be at least one size" }
                    // Smallest and largest width and height over all requested sizes
                    val (minSize, maxSize) = sizes.fold(Pair(sizes[0], sizes[0])) { (low, high), size ->
                        Pair(
                            lp1(h8a.a(min(lp1.b(low.a), lp1.b(size.a)), min(lp1.a(low.a), lp1.a(size.a)))),
                            lp1(h8a.a(max(lp1.b(high.a), lp1.b(size.a)), max(lp1.a(high.a), lp1.a(size.a)))),
                        )
                    }
                    val bundle = Bundle()
                    // The float bounds are truncated by toInt, so 99.7 becomes 99.
                    bundle.putInt("appWidgetMinWidth", lp1.b(minSize.a).toInt())
                    bundle.putInt("appWidgetMinHeight", lp1.a(minSize.a).toInt())
                    bundle.putInt("appWidgetMaxWidth", lp1.b(maxSize.a).toInt())
                    bundle.putInt("appWidgetMaxHeight", lp1.a(maxSize.a).toInt())
                    // The full size list is added only on API 31 and later, where the platform
                    // defines the appWidgetSizes option.
                    if (Build.VERSION.SDK_INT >= 31) {
                        bundle.putParcelableArrayList(
                            "appWidgetSizes",
                            ArrayList(sizes.map { SizeF(lp1.b(it.a), lp1.a(it.a)) }),
                        )
                    }
                    // Putting the caller's options last lets any key they already hold overwrite
                    // the computed bounds.
                    bundle.putAll(options)
                    options = bundle
                }
                // The size mode is replaced only when no sizes were given and v21.I rejects the
                // widget; otherwise co6.a stays.
                if (sizes == null && !v21.I(widget)) {
                    sizeMode = sizeModeSource.x()
                }
                val session = wo(sizeModeSource, widget, options, target as ComponentName, sizeMode, 8)
                val block = bf(session, widget, environment as Context, subject as c82, null, 1)
                // The call's result is discarded; only its completion matters before returning
                // Unit.
                callSuspending { zn9.m(it, block) }
                Unit
            }
            // Loads every named item in list order and publishes the survivors to the state passed
            // as the invoke argument.
            1 -> {
                val scope = subject as yi5<Any?>
                val repository = environment as ContentRepository
                // Items that fail to load are skipped
                val items = (payload as List<String>).mapNotNull { name ->
                    runCatching { repository.fetchItem(name) }.getOrElse { if (it is CancellationException) throw it; null }
                }
                scope.value = items
                Unit
            }
            // Loads categories one after another; associateWith keeps the catalog's iteration
            // order in the resulting map.
            2 -> {
                val repository = environment as ContentRepository
                // A category whose entries fail to load maps to an empty list
                CategoryCatalog.categories.associateWith { category ->
                    runCatching {
                        // Collects the repository's observation for one category through mqc.X and
                        // maps each entry to its value.
                        val entries = callSuspending {
                            mqc.X(repository.observe(category, null), it)
                        } as Iterable<CategoryEntry>
                        entries.map { it.value }
                    }.getOrElse { if (it is CancellationException) throw it; emptyList() }
                }
            }
            // Delegates to interceptor.a, unwrapping each uz5 value only now, at run time.
            3 -> {
                val interceptor = source as zx1
                callSuspending {
                    interceptor.a(
                        (payload as uz5<*>).a as er6,
                        (detail as uz5<*>).a as sv0,
                        auxiliary as a03,
                        subject,
                        (target as uz5<*>).a as pv4,
                        environment as pp5,
                        it,
                    )
                }
            }
            // Runs the interceptor's b call, then manages component callbacks and the memory cache
            // before building a yy6 from the result.
            4 -> {
                val interceptor = source as zx1
                val result = callSuspending {
                    interceptor.b(payload as a03, subject, detail as pv4, auxiliary as pp5, it)
                } as ux1
                val callbacks = interceptor.b
                // Holding the lock means at most one run sees callbacks.b as null and registers,
                // so the registration happens once. If the weakly held loader has already been
                // collected, callbacks.i is called instead.
                synchronized(callbacks) {
                    val loader = (callbacks.c as WeakReference<*>).get() as fy5?
                    if (loader != null) {
                        if (callbacks.b == null) {
                            val appContext = loader.a.a
                            callbacks.b = appContext
                            appContext.registerComponentCallbacks(callbacks.e as xc)
                        }
                    } else {
                        callbacks.i()
                    }
                }
                val cacheService = interceptor.d
                val cacheKey = target as z74?
                val request = payload as a03
                var cached = false
                // Store the result in the memory cache when the request allows it
                if (cacheKey != null && request.j.b && result.a.c()) {
                    val memoryCache = (cacheService.b as fy5).c()
                    if (memoryCache != null) {
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.b
                        val diskCacheKey = result.d
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = result.a
                        val frozenExtras = o0a.D(extras)
                        // A negative image size throws IllegalStateException inside the lock. In
                        // that case cached stays false, and the exception leaves the routine
                        // before any yy6 is built.
                        synchronized(memoryCache.c) {
                            val size = image.b()
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            memoryCache.a.b(cacheKey, image, frozenExtras, size)
                            cached = true
                        }
                    }
                }
                // The cache key goes into the yy6 only when the write actually happened. The last
                // flag is false when no chain was given.
                val chain = environment as hy5?
                yy6(
                    result.a,
                    payload as a03,
                    result.c,
                    if (cached) cacheKey else null,
                    result.d,
                    result.b,
                    chain != null && chain.b,
                )
            }
            // Prepares items from the current value of the state in auxiliary, submits them, and
            // resets both states before reporting.
            5 -> {
                val viewModel = subject as ItemsViewModel
                val items = viewModel.prepareItems((auxiliary as bg4<Any?>).value as List<Any?>)
                val succeeded = viewModel.submitItems(items)
                (target as bg4<Any?>).value = false
                (environment as bg4<Any?>).value = null
                // On success the Producer in source runs; on failure the message in detail is
                // shown through the host.
                if (succeeded) {
                    (source as Producer).invoke()
                } else {
                    (payload as BaseViewModel).showError(detail as String)
                }
                Unit
            }
            // Submits the captured items as they are and clears the busy state whatever the
            // outcome.
            6 -> {
                val onSuccess = source as Producer
                val succeeded = (subject as ItemsViewModel).submitItems(payload as List<Any?>)
                (target as bg4<Any?>).value = false
                // On failure the success callback is kept in the retry state, so a later step can
                // run it once a retry succeeds.
                if (succeeded) {
                    onSuccess.invoke()
                } else {
                    (detail as BaseViewModel).showError(auxiliary as String)
                    (environment as bg4<Any?>).value = onSuccess
                }
                Unit
            }
            // Saves on the IO dispatcher through SaveChangesTask and clears the busy state before
            // acting on the Boolean result.
            7 -> {
                val holder = source as EntryHolder
                val saved = withContext(
                    Dispatchers.IO,
                    SaveChangesTask(payload as ItemsViewModel, holder, detail as x15, auxiliary as x15, null),
                ) as Boolean
                (target as bg4<Any?>).value = false
                // After a successful save the Producer runs and a notice shows the entry's label;
                // a failed save sets the error state in environment to true.
                if (saved) {
                    (subject as Producer).invoke()
                    Notifier.show(holder.entry.label(), -1)
                } else {
                    (environment as bg4<Any?>).value = true
                }
                Unit
            }
            else -> {
                // Marks the ids as loading before any work starts; the finally block removes them
                // again even when a load fails or is cancelled.
                val ids = payload as List<String>
                EntryCache.loadingIds = EntryCache.loadingIds + ids
                try {
                    // Details load one id at a time on the IO dispatcher, so a failure stops the
                    // remaining loads and leaves the cache unchanged. For entries {a: old} and
                    // loaded {a: new, b}, the new value is {a: new, b}.
                    val loaded = ids.associateWith { id ->
                        withContext(Dispatchers.IO, BackgroundTask(id, null, 24)) as EntryDetails
                    }
                    // The snapshot is taken after loading, and loaded details replace entries
                    // with the same id in it.
                    val current = EntryCache.entries
                    EntryCache.entriesState.value = current + loaded
                } finally {
                    EntryCache.loadingIds = EntryCache.loadingIds - ids.toSet()
                }
                Unit
            }
        }
}

// Calls a function that takes its continuation as an explicit argument.
private suspend inline fun callSuspending(crossinline call: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { call(it) }
