/*
 * Bridge events from onMessage and suspending page loads meet through shared signals. onReady
 * sends the style and book content, and onOpened, onError or onNoText complete deferred. loadPage
 * waits on bridgeSignal and deferred, asks the bridge for a page preview, renders it and stores it
 * through putPage. reset swaps in fresh signals and bumps generation, so work that is still
 * running cannot put stale pages into the cache.
 */
package unnamed

import kotlin.math.abs

/**
 * Manages reader page caching and preloading.
 * Pages are cached per page count; the cache is cleared when the page count
 * changes and trimmed by dropping the pages farthest from the latest one.
 * Page loading is serialized by [mu].
 */
class ReaderPageCache(val model: ReaderController) : ReaderMessageHandler {
    val activeState: ObservableState = StateHolder2.mutableStateOf(false)
    val counter: IndexHolder = IndexHolder(0)
    var bridge: ReaderBridge? = null
    var bridgeSignal: CompletableSignal<ReaderBridge> = Signals.create()
    val mu: AsyncLock = AsyncLock()
    var bridgeReady: Boolean = false
    var deferred: CompletableSignal<Unit> = Signals.create()
    var pendingPreview: CompletableSignal<Unit>? = null
    var previewedPage: Int = -1
    /**
     * Counts resets; loadPage compares a value taken before rendering with the current one before
     * caching.
     */
    var generation: Int = 0
    var cachedPageCount: Int = -1
    val cache: HashMap<Int, BitmapHolder2> = HashMap()
    val callback: RegisteredCallback = RegisteredCallback(this, 22)

    override fun onMessage(event: String, data: Spine) {
        when (event) {
            "onReady" -> {
                val bridge = this.bridge
                if (bridge != null) {
                    bridgeReady = true
                    val model = this.model
                    val style = model.buildStyleJson()
                    // A null style or null content is sent as the JSON text of an empty string, so
                    // the script always gets a string argument.
                    bridge.send("reader.setStyle(${UiHelpers.toJsonText(style ?: "")})")
                    val content: String? = model.bookSource.value
                    bridge.send("reader.open(${UiHelpers.toJsonText(content ?: "")}, \"paginated\", \"\")")
                }
            }
            "onPreviewReady" -> {
                // Only a reply for the page that loadPage last requested completes the pending
                // signal, so late replies for earlier pages are ignored.
                if (data.optInt(0, -1) == previewedPage) {
                    pendingPreview?.complete(Unit)
                }
            }
            "onError", "onNoText", "onOpened" -> {
                // Any of these three events unblocks waiting loaders, so a failed open does not
                // hold them until the 20 second timeout.
                if (!deferred.isCompleted) {
                    deferred.complete(Unit)
                }
            }
        }
    }

    fun cachedPage(page: Int, pageCount: Int): BitmapHolder2? {
        // A page stored under another page count never matches, because putPage keeps pages for
        // one count only.
        if (pageCount == cachedPageCount) {
            return cache[page]
        }
        return null
    }

    suspend fun loadPage(page: Int, pageCount: Int, width: Int): BitmapHolder2? {
        val cached = cachedPage(page, pageCount)
        if (cached != null) {
            return cached
        }
        val mu = this.mu
        mu.lock()
        try {
            // Checked again under the lock because another caller may have loaded this page while
            // this one waited.
            val loaded = cachedPage(page, pageCount)
            if (loaded != null) {
                return loaded
            }
            // A timeout returns null; the finally block still releases the lock.
            val bridge = Timeouts.withTimeoutOrNull(20000L) { bridgeSignal.await() } ?: return null
            Timeouts.withTimeoutOrNull(20000L) { deferred.await() } ?: return null
            val generation = this.generation
            val preview = Signals.create<Unit>()
            pendingPreview = preview
            previewedPage = page
            bridge.send("reader.previewPage($page, $pageCount)")
            // The result is not checked, so rendering goes ahead even when no preview reply came
            // within 4 seconds.
            Timeouts.withTimeoutOrNull(4000L) { preview.await() }
            Delays.delay(60L)
            val height = model.pageHeight.intValue
            val image = bridge.render(width, height)
            // A reset in the meantime makes the rendered page stale
            if (image != null && generation == this.generation) {
                putPage(page, pageCount, image)
            }
            return image
        } finally {
            mu.unlock(null)
        }
    }

    fun reset() {
        CallbackRegistry.callbacks.remove(callback)
        bridge = null
        bridgeSignal = Signals.create()
        bridgeReady = false
        deferred = Signals.create()
        pendingPreview = null
        generation++
        cache.clear()
    }

    fun isActive(): Boolean {
        return activeState.value as Boolean
    }

    fun putPage(page: Int, pageCount: Int, image: BitmapHolder2) {
        val cache = this.cache
        // A new page count drops every page, since pages from another count are not valid for it.
        if (pageCount != cachedPageCount) {
            cache.clear()
            cachedPageCount = pageCount
        }
        cache[page] = image
        // Keeps at most 36 pages by dropping the one farthest from the newest; for example, with
        // pages 0..36 and page 36 just added, page 0 goes.
        while (cache.size > 36) {
            val farthest = cache.keys.maxByOrNull { abs(it - page) } ?: break
            cache.remove(farthest)
        }
    }

    suspend fun preloadPages(range: IndexRange, pageCount: Int, width: Int) {
        // Indexes outside 0 until pageCount and pages already cached are skipped; the rest load
        // one after another.
        for (index in range) {
            if (index >= 0 && index < pageCount && cachedPage(index, pageCount) == null) {
                loadPage(index, pageCount, width)
            }
        }
    }
}
