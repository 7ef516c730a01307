package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The scope the catalog's loads run in, with the position (a time in ms) it has advanced to; it only
 * moves forward, to a checkpoint (MultiCaseFunction kind 17).
 */
class TimerScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    private var position = 0L

    fun current(): Long = position

    fun moveTo(value: Long) {
        position = value
    }
}

/** A position the timer scope is moved to. */
class Checkpoint(@JvmField val value: Long)

/** A kept place: the index (offset in a text, position in a list) to come back to. */
class Anchor(@JvmField val index: Int)

/** Loads (downloads) the catalog entry's first download link through the cache loader (kind 1). */
class LoadTask(
    @JvmField val entry: Loader,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val link = entry.items.firstOrNull() ?: return Unit
        CacheLoader.startLoad(entry, link, object : Callback1 {
            override fun invoke(arg: Any?): Any? = Unit
        })
        return Unit
    }
}

/** Saves the entries (pairs) under the settings key (kind 23); a failure is shown through the notifier. */
class SaveTask(
    @JvmField val key: String,
    @JvmField val entries: List<*>,
    @JvmField val notifier: MessageNotifier,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        try {
            AppSettings.savePairs(key, ArrayList(entries))
        } catch (e: Exception) {
            notifier.show(Errors.describe(e))
        }
        return Unit
    }
}
