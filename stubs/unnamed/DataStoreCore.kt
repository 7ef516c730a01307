// Stand-in: DataStore's store core (DataStoreImpl, not served as a jar) as SuspendTask kind 6's data
// flow reads it: the file it keeps, its in-memory state (read from the file on first use) and the
// count of collectors of its data.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class DataStoreCore(@JvmField val storage: StoreFile, private val read: () -> Any?, private val write: (Any?) -> Unit) : FlowProvider {
    /** DataStoreFactory.create's store: the serializer's file, read with the serializer. */
    constructor(storage: FileStorage, initTasks: List<*>, corruptionHandler: TaggedHandler, context: kotlin.coroutines.CoroutineContext) :
        this(StoreFile(storage.path), { storage.read() }, { storage.write(it) })

    @JvmField
    val stateHolder = StoreStateHolder()

    @JvmField
    val collectors = AtomicInteger()

    /** The current state; the first call reads the file (it never suspends). */
    fun readState(completion: Continuation<*>): Any? {
        val state = stateHolder.flow.value
        if (state is StoreData || state is StoreFinal) return state
        val next = try {
            val value = read()
            StoreData(value, value.hashCode(), state.version + 1)
        } catch (e: java.io.IOException) {
            StoreReadError(e, state.version + 1)
        }
        stateHolder.flow.value = next
        return next
    }

    /** The current data with its hash as read; a read error is thrown. */
    override suspend fun readSnapshot(requireLock: Boolean, read: SnapshotRead): StoreData =
        when (val state = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { readState(it) }) {
            is StoreData -> state
            is StoreReadError -> throw state.error
            is StoreFinal -> throw state.error
            else -> throw IllegalStateException("store not read: $state")
        }

    /** Writes [value] to the file; with [updateCache] it becomes the store's data. */
    override suspend fun writeValue(value: Any?, updateCache: Boolean) {
        write(value)
        if (updateCache) stateHolder.flow.value = StoreData(value, value?.hashCode() ?: 0, stateHolder.flow.value.version + 1)
    }
}

/** The file a store keeps its data in. */
class StoreFile(@JvmField val path: String?)

/** The store's state as a flow: each write or read error is a new value. */
class StoreStateHolder {
    @JvmField
    val flow = MutableStateFlow<StoreState>(StoreUninitialized)
}
