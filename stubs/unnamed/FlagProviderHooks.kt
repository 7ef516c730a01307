// Stand-in: further library roles that FlagProvider plays, under the app's renamed names: a clock
// that answers Firebase Timestamps (TimeSource, Timestamps), a listener callback that hands its
// observer to a shared executor, or hears the measurement service's answer (ResultCallback, Observer, JvmCommon, DefaultLimits), Volley's
// request as HttpURLConnection reads it (RequestBuilder, RequestRetry) and a view layout target
// (LayoutTarget).
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

interface TimeSource {
    fun currentTimestamp(): Timestamp
}

object Timestamps {
    /** Seconds and nanoseconds of the milliseconds since the epoch (before 1970 too). */
    @JvmStatic
    fun now(): Timestamp = fromEpochMillis(System.currentTimeMillis())

    /** The time as local date and time, "2024-05-01 13:45:07". */
    @JvmStatic
    fun format(time: Timestamp): String =
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(java.util.Date(time.seconds * 1000L + time.nanoseconds / 1_000_000))

    @JvmStatic
    fun fromEpochMillis(millis: Long): Timestamp =
        Timestamp(Math.floorDiv(millis, 1000L), (Math.floorMod(millis, 1000L) * 1_000_000L).toInt())
}

/** Is told of a change. */
fun interface Observer {
    fun onChanged()
}

interface ResultCallback {
    fun onEvent(observer: Any)

    /** The measurement service's answer (ApiCallTask); none when it can't be reached. */
    fun onResult(result: android.os.Bundle?) {}
}

object JvmCommon {
    /** Daemon threads shared by the callbacks. */
    @JvmField
    val executor: Executor = Executors.newCachedThreadPool(ThreadFactories.forNameFormat("callback-%d"))
}

/** Tells its observer of the change when run. */
class DefaultLimits(@JvmField val observer: Observer, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        observer.onChanged()
    }
}

class RequestRetry(@JvmField val timeoutMs: Int)

/** A request as the HTTP stack sends it: url, headers, method and body, and its timeout. */
interface RequestBuilder {
    val url: String
    val retryPolicy: RequestRetry
    val isPost: Boolean

    fun headers(): Map<String, String>

    fun body(): ByteArray?
}

interface LayoutTarget
