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

/**
 * The holder of a shared counter (an AtomicCounter, kind 0) or, made with its kind, of the shared read/write lock's
 * state (ReadGuardStore.SHARED_LOCK, which WidgetUpdater's holds wait on); the field is untyped, as its readers cast it.
 */
class CounterHolder(@JvmField val counter: Any?) : SlotTask {
    constructor(kind: Byte) : this(kotlinx.coroutines.flow.MutableStateFlow(LockState()))

    /** Kind 21: a task of SlotState's array, holding that state. */
    constructor(owner: SlotState, kind: Byte) : this(owner)
}

/** A read/write lock's state: the readers holding it, whether a writer holds it, the writers waiting for it. */
data class LockState(val readers: Int = 0, val writing: Boolean = false, val waitingWriters: Int = 0)

/** A hold taken on the shared read/write lock; write tells which kind of hold to give back. */
class Releasable(@JvmField val write: Boolean)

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
