/*
 * Collects many small interface methods in one class whose kind byte picks what supply returns and
 * how toString reads, along with companion helpers for layout codes, okio paths, header lists and
 * a blocking HTTP call. The HTTP call merges the headers, opens a connection, writes any POST body
 * and returns a response. When that response has a body, it still reads from the live connection,
 * so whoever holds the response must close it. The file-slot check guards its shared counter,
 * timestamp and result with a lock, and the shelf update raises a shared counter with a
 * compare-and-set loop. Three interface methods only throw UnsupportedOperationException.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.obvivan.widget.ShelfWidget
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared implementation of several small interfaces; [kind] selects what
 * [supply] and [toString] return.
 */
open class FlagProvider(val kind: Byte) :
    SizePredicate,
    FileSlotChecker,
    SharedResource,
    TimeSource,
    Keyed,
    TrackSink,
    ValueSupplier,
    ResultCallback,
    ExtractorSetFactory,
    MetricsSink {

    companion object {
        /**
         * Preset instance for the first supply branch; the presets below map to the matching
         * branches by kind.
         */
        @JvmField
        val FLAG_20 = FlagProvider(20)

        @JvmField
        val FLAG_22 = FlagProvider(22)

        @JvmField
        val FLAG_24 = FlagProvider(24)

        @JvmField
        val FLAG_26 = FlagProvider(26)

        /**
         * Kinds 28 and 29 have no branch of their own in supply, so both of them return the string
         * flag.
         */
        @JvmField
        val FLAG_28 = FlagProvider(28)

        @JvmField
        val FLAG_29 = FlagProvider(29)

        /**
         * Returns the entry with the given code, or [WidgetLayout.GRID] if there is none.
         */
        @JvmStatic
        fun fromCode(i: Int): WidgetLayout {
            // Scans the entries in order, so with duplicate codes the earlier entry wins, and any
            // unmatched code, such as -1, yields GRID.
            return WidgetLayout.entries.firstOrNull { it.code == i } ?: WidgetLayout.GRID
        }

        @JvmStatic
        fun fromPath(s: String, z: Boolean): BookFile2 {
            // Uses okio's String.toPath and passes z as its normalize flag.
            return BookFile2(with(okio.Path) { s.toPath(z) })
        }

        @JvmStatic
        fun fromFile(file: File): BookFile2 {
            // Keeps the path string as the platform gives it, without normalizing it.
            return fromPath(file.toString(), false)
        }

        /**
         * Executes the request. The connection stays open when the response has a body.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun executeRequest(request: RequestBuilder, additionalHeaders: Map<String, String>): RemoteResponse {
            // Request headers go in after the additional ones, so on a duplicate key the request's
            // own value wins.
            val effectiveHeaderMap = HashMap<String, String>()
            effectiveHeaderMap.putAll(additionalHeaders)
            effectiveHeaderMap.putAll(request.headers())

            val url = URL(request.url)
            val conn = url.openConnection() as HttpURLConnection
            // Uses the JVM-wide redirect default instead of setting a per-request value.
            conn.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
            // One value from the retry policy sets both limits, so 2500 ms means up to 2500 ms to
            // connect and then up to 2500 ms for each read.
            val timeoutMs = request.retryPolicy.timeoutMs
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            conn.useCaches = false
            conn.doInput = true

            url.protocol

            // Stays true unless a response with a body is returned, so the finally block
            // disconnects on every exception and on every bodyless response.
            var closeConnection = true
            try {
                for (key in effectiveHeaderMap.keys) {
                    conn.setRequestProperty(key, effectiveHeaderMap[key])
                }
                if (request.isPost) {
                    conn.requestMethod = "POST"
                    val postData = request.body()
                    if (postData != null) {
                        conn.doOutput = true
                        // A Content-Type supplied by the caller is kept, and the form-encoded
                        // default is set only when none is present.
                        if (!conn.requestProperties.containsKey("Content-Type")) {
                            conn.setRequestProperty(
                                "Content-Type",
                                "application/x-www-form-urlencoded; charset=UTF-8"
                            )
                        }
                        // The body stream is written and closed before the response code is read.
                        val out: OutputStream = DataOutputStream(conn.outputStream)
                        out.write(postData)
                        out.close()
                    }
                } else {
                    conn.requestMethod = "GET"
                }
                val code = conn.responseCode
                // HttpURLConnection gives -1 when the response is not valid HTTP.
                if (code == -1) {
                    throw IOException("Could not retrieve response code from HttpUrlConnection.")
                }
                // Informational codes, 204 and 304 carry no body, so the response gets length -1
                // and a null body, and the connection is disconnected. For example, 204 takes this
                // branch, while 200 and 404 take the other one.
                if (code >= 100 && code < 200 || code == 204 || code == 304) {
                    return RemoteResponse(
                        code,
                        toHeaderList(conn.headerFields),
                        -1,
                        null
                    )
                } else {
                    // The body reads from the open connection, so it must not be disconnected here.
                    closeConnection = false
                    // contentLength is -1 when the server sends no length.
                    return RemoteResponse(
                        code,
                        toHeaderList(conn.headerFields),
                        conn.contentLength,
                        RemoteBody(conn)
                    )
                }
            } finally {
                if (closeConnection) {
                    conn.disconnect()
                }
            }
        }

        /**
         * Returns `true` if the current thread is the main (UI) thread.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread without a looper gets null here, so it counts as not the main thread.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmStatic
        fun toHeaderList(map: Map<String?, List<String>>): ArrayList<HeaderEntry> {
            // The capacity is the number of keys, which is too small when a key has several
            // values. The null key, which holds the status line in HttpURLConnection's map, is
            // dropped, and each value of a repeated header becomes its own entry.
            val list = ArrayList<HeaderEntry>(map.size)
            for ((key, value) in map) {
                if (key != null) {
                    for (item in value) {
                        list.add(HeaderEntry(key, item))
                    }
                }
            }
            return list
        }

        @JvmStatic
        fun asCharSequence(o: Any): CharSequence {
            return when (o) {
                is CharSequence -> o
                else -> o.toString()
            }
        }
    }

    override fun onEvent(observer: Any) {
        // Runs the observer work on the shared executor, off the calling thread, with kind byte 2.
        // An argument that is not an Observer throws ClassCastException.
        JvmCommon.executor.execute(DefaultLimits(observer as Observer, 2.toByte()))
    }

    override fun onStart() {
        throw UnsupportedOperationException()
    }

    override fun onStop(am: Policy2) {
        throw UnsupportedOperationException()
    }

    override fun createLayout(trackIndex: Int, trackType: Int): OutputTrack {
        throw UnsupportedOperationException()
    }

    /**
     * Each branch calls FlagBase.supplier.get(), ignores the result, and then reads its flag.
     * Kinds 20, 22, 24 and 26 return a Boolean, and every other kind returns the String flag.
     */
    override fun supply(): Any {
        return when (kind.toInt()) {
            20 -> {
                FlagBase.supplier.get()
                FlagLookup.flags.booleanFlag(6, "45784434", false).get() as Boolean
            }

            22 -> {
                FlagBase.supplier.get()
                FlagLookup.flags.booleanFlag(16, "45770413", true).get() as Boolean
            }

            24 -> {
                FlagBase.supplier.get()
                FlagLookup.flags.booleanFlag(14, "45770417", true).get() as Boolean
            }

            26 -> {
                FlagBase.supplier.get()
                FlagLookup.flags.booleanFlag(
                    5,
                    "measurement.rb.attribution.enable_trigger_redaction",
                    true
                ).get() as Boolean
            }

            else -> {
                FlagBase.supplier.get()
                FlagLookup.flags.stringFlag(
                    16,
                    "measurement.sgtm.google_signal.url",
                    "https://app-measurement.com/s/d"
                ).get() as String
            }
        }
    }

    override fun getProviders(): Array<StreamExtractor> {
        // Builds new extractor instances on every call, so callers never share extractor objects.
        return arrayOf(
            DefaultStreamExtractor(),
            FallbackStreamExtractor(),
            ConfigurableStreamExtractor(ExtractorDefaults.CONFIG, 32, ReaderOptions.DEFAULT)
        )
    }

    override fun currentTimestamp(): Timestamp {
        // Reads the wall clock, so the timestamp can jump when the system time changes.
        return Timestamps.fromEpochMillis(System.currentTimeMillis())
    }

    /**
     * Casting to ExecutorService means shutdown lets queued tasks finish but refuses new ones.
     */
    override fun shutdownExecutor(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones, which are named by the given
     * format.
     */
    override fun createExecutor(): Any {
        return Executors.newCachedThreadPool(
            ThreadFactories.forNameFormat("grpc-default-executor-%d")
        )
    }

    /**
     * Re-counts the directory entries at most every 30 calls or 30 seconds and
     * reports whether fewer than 800 are in use.
     */
    override fun hasFreeFileSlots(): Boolean {
        // The lock covers the counter, timestamp and cached answer that all instances share.
        synchronized(Journal.lock) {
            // The post-increment counts this call before comparing, so a re-count runs on the 31st
            // call after the last one or once more than 30000 ms of uptime have passed. For
            // example, after a re-count at 10000 ms, a call at 40001 ms re-counts whatever the
            // count is.
            if (Journal.checkCount++ >= 30 || SystemClock.uptimeMillis() > Journal.lastCheckTime + 30000L) {
                Journal.checkCount = 0
                Journal.lastCheckTime = SystemClock.uptimeMillis()
                // list() gives null when the directory is missing or unreadable, which is counted
                // as empty and so reports free slots.
                val names: Array<String?>? = Journal.directory.list()
                Journal.hasFreeSlots =
                    (if (names != null) names else arrayOfNulls<String>(0)).size < 800
            }
            // Between re-counts this returns the cached answer, which can lag behind the real
            // directory contents.
            return Journal.hasFreeSlots
        }
    }

    /**
     * Only kinds 0 and 9 get their own text; for example, kind 9 with hash 1a2b gives
     * CreationExtras.Key@1a2b<Bundle>.
     */
    override fun toString(): String = when (kind.toInt()) {
        0 -> "grpc-default-executor"
        9 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + Bundle::class.simpleName + ">"
        else -> super.toString()
    }

    override fun bothExceedLimit(pair: RequestPair): Boolean {
        // A side that is not Limited counts as Int.MAX_VALUE, and both limits must exceed 100. So
        // 150 and 100 give false, while 150 and a non-Limited second side give true. The second
        // side is read only when the first one passes.
        val first = pair.first
        val firstLimit: Int = if (first is Limited) first.limit else Int.MAX_VALUE
        if (firstLimit > 100) {
            val second = pair.second
            val secondLimit: Int = if (second is Limited) second.limit else Int.MAX_VALUE
            return secondLimit > 100
        }
        return false
    }

    /**
     * No-op hook that subclasses can override.
     */
    open fun onLayoutChanged(a: LayoutTarget, b: Int, c: Int) {}

    /**
     * Fills [rect] with the full display size in pixels.
     */
    open fun getDisplayBounds(view: View, rect: Rect) {
        // Uses the resources' display metrics, so the result ignores the view's own position and
        // size, and left and top are always 0.
        val displayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Bumps the update counter, refreshes the shelf widget and pushes it; failures
     * of the push are ignored.
     */
    suspend fun initShelf(context: Context) {
        // Lock-free increment: the value is read again and compareAndSet is retried until no other
        // writer has changed it in between.
        val counter = WidgetUpdates.updateCount
        while (true) {
            val value = counter.value
            // The stored value is widened to Long, so the counter holds a Long after the first
            // update.
            if (counter.compareAndSet(value, (value as Number).toLong() + 1L)) break
        }
        // The refresh runs before the push, and an exception from the refresh propagates, while
        // one from the push does not.
        WidgetUpdates.refresh(context, ShelfWidget())
        try {
            WidgetSync.push(context, ShelfWidget())
        } catch (e: Throwable) {
        }
    }
}
