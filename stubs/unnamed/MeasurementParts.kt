// Stand-in: the analytics SDK's (app measurement's) screen tracking and consent store, under the names
// DispatchTask2 uses (its settings are FlagLookup's MeasurementConfig). The SDK is outside code: this keeps what it is told locally and sends nothing.
package unnamed

import android.os.Bundle

object ConfigFlags {
    /** Screen views read the stored consent state. */
    const val SCREEN_VIEW_FLAG = "screen_view_consent"
}

/** A consent state: each consent type with whether it is granted. */
class ConsentState(@JvmField val granted: Map<String, Boolean>) {
    /** The SDK reads the state again from its storage; this one is the stored state itself. */
    fun refresh() {}

    companion object {
        /** No consent given yet. */
        @JvmField
        val DEFAULT = ConsentState(emptyMap())
    }
}

/** The stored consent state and the user properties set through it, each with the time it was set. */
class ConsentStore {
    private var state = ConsentState.DEFAULT
    @JvmField
    val properties = LinkedHashMap<Pair<String, String>, Pair<Any?, Long>>()

    fun currentState(): ConsentState = state

    fun setProperty(timestampMillis: Long, value: Any?, origin: String, name: String) {
        properties[origin to name] = value to timestampMillis
    }
}

/** The event parameters' checks; here each event keeps its parameters as given. */
class EventUtils {
    fun sanitizeParams(origin: String?, eventName: String, params: Bundle, allowed: List<String>?, isScreenView: Boolean, consent: ConsentState): Bundle =
        Bundle(params)
}

/** The measurement service: its settings, consent store and event checks. */
class MeasurementHost(@JvmField val config: Any, @JvmField val consentStore: ConsentStore, @JvmField val eventUtils: EventUtils) {
    companion object {
        @JvmStatic
        fun verifyStore(store: ConsentStore?) {
            checkNotNull(store) { "Component not created" }
        }

        @JvmStatic
        fun verifyUtils(utils: EventUtils?) {
            checkNotNull(utils) { "Component not created" }
        }
    }
}

/** One screen view: its class (the breadcrumb), name, id, and its place among the views. */
class ScreenView(@JvmField val screenClass: String?, @JvmField val screenName: String?, @JvmField val id: Long,
    @JvmField val manual: Boolean, @JvmField val depth: Int, @JvmField val index: Int)

/** Tracks the current screen: the view before it, the view now, when, and the view's parameters. */
class ScreenTracker(@JvmField val host: Any) {
    @JvmField var previous: ScreenView? = null
    @JvmField var current: ScreenView? = null
    @JvmField var changedAt = 0L
    @JvmField var params: Bundle? = null

    fun onScreenChange(previous: ScreenView?, current: ScreenView?, timestampMillis: Long, force: Boolean, params: Bundle?) {
        if (!force && current == this.current) return
        this.previous = previous
        this.current = current
        this.changedAt = timestampMillis
        this.params = params
    }
}

/** The worker thread that measurement state is touched on. */
class MeasurementScheduler(private val worker: Thread) {
    fun checkOnWorkerThread() {
        check(Thread.currentThread() === worker) { "Call expected from worker thread" }
    }
}

/** The screen a manual screen call set: its class and its view. */
class ScreenViewState(private val scheduler: MeasurementScheduler) {
    @JvmField var lastScreenClass: String? = null
    @JvmField var lastScreen: ScreenView? = null

    fun scheduler(): MeasurementScheduler = scheduler
}

/** The activity callbacks of screen tracking, with the state of manual screen calls. */
class ScreenCallbacks(@JvmField val state: ScreenViewState)
