// Stand-ins: the small library types TaskRunner's actions name (no served jar holds them under these
// names). Releaser/CounterHolder/AtomicCounter/SlotCursor: a release that gives back one count of a
// tagged shared counter (kind 0). SuspendActionTask: the ads consent form shown once its updater is
// ready; the ads stand-in has no form to show (kind 1). Choice/Pick: a menu's chosen entry (kinds 16,
// 17). SlotOwner/OwnerRef/SlotKey/Slot: one slot per key, made on first use (kind 18). EntryRegistry:
// entries by key, replaced in place (kind 28).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun interface Releaser {
    fun release()
}

class CounterHolder(@JvmField val counter: AtomicCounter)

/** The tag (bits 27..30 of the counter) a release belongs to. */
class SlotCursor(@JvmField var value: Int)

class SuspendActionTask(private val scheduler: Scheduler, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No consent form without the ads SDK.
    }
}

class Choice(@JvmField val value: Any?)

class Pick(@JvmField val value: Any?)

class SlotOwner {
    @JvmField
    var slots: HashMap<Any?, Any?>? = null
}

class OwnerRef(@JvmField val owner: Any?)

class SlotKey(@JvmField val name: String)

class Slot(@JvmField val owner: SlotOwner) {
    @JvmField
    var active = true
}

class EntryRegistry {
    @JvmField
    val entries: MutableList<Any?> = ArrayList()
}
