// Stand-in: androidx.datastore's factory parts (DataStoreFactory.create) under the app's renamed
// names, over kotlinx.coroutines: the file storage of a serializer, the store's scope and job, the
// corruption handler that rethrows, and the init task of the (empty) migrations. DataStoreInstance is
// the store itself (DataStoreCore).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.io.File
import kotlin.coroutines.CoroutineContext

typealias StoreSerializer = PreferencesFileSerializer
typealias DataStoreInstance = DataStoreCore

/** Makes the file a store keeps its data in. */
fun interface FileProducer {
    fun produceFile(): File
}

/** A store's storage: the serializer's file (FileStorage). */
class FileStorage(@JvmField val serializer: StoreSerializer, @JvmField val fileProducer: FileProducer) {
    /** The canonical path of the file. */
    val path: String? get() = fileProducer.produceFile().canonicalPath

    /** The stored value; the serializer's default while the file is missing. */
    fun read(): Any? {
        val file = fileProducer.produceFile()
        if (!file.exists()) return serializer.defaultValue()
        return java.io.FileInputStream(file).use { serializer.readFrom(it) }
    }

    /** Writes [value] with the serializer, replacing the file. */
    fun write(value: Any?) {
        val file = fileProducer.produceFile()
        file.parentFile?.mkdirs()
        java.io.FileOutputStream(file).use { serializer.writeTo(value, StoreOutputStream(it)) }
    }
}

/** DataStore's store as its transform-and-write step (DataStoreUpdate) calls it: DataStoreCore. */
interface FlowProvider {
    suspend fun readSnapshot(requireLock: Boolean, read: SnapshotRead): StoreData

    suspend fun writeValue(value: Any?, updateCache: Boolean)
}

/** The read of [store]'s current data, handed to its readSnapshot. */
class SnapshotRead(@JvmField val store: FlowProvider)

/** The scope a store runs its work in. */
class StoreScope(@JvmField val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
}

/** A store's corruption handler (kind 8: NoOpCorruptionHandler, which rethrows). */
class TaggedHandler(@JvmField val kind: Byte) {
    fun handleCorruption(error: Throwable): Any? = throw error
}

/** The init task that runs the store's data migrations (kind 29); it holds them in order. */
class TaggedTask(@JvmField val migrations: List<*>, continuation: Any?, @JvmField val kind: Byte)

object JobFactory {
    @JvmStatic
    fun supervisor(): Job = SupervisorJob()
}

object RuntimeHelpers {
    @JvmStatic
    fun newJob(): Job = Job()

    /** Room's performBlocking: runs the body on the connection (the caller holds the transaction). */
    @JvmStatic
    fun runInTransaction(db: Database, isReadOnly: Boolean, inTransaction: Boolean, block: Callback1): Any? = block.invoke(db)

    /** The Compose runtime's composableLambda: a lambda for block in this composition (see ComposableLambda). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Composer): TrackedLambda = ComposableLambda.composableLambda(key, block, composer)
}

object JobElement {
    @JvmField val KEY: CoroutineContext.Key<Job> = Job
}

object ScopeFactory {
    /** CoroutineScope(context). */
    @JvmStatic
    fun create(context: CoroutineContext): StoreScope = StoreScope(context)

    /** MainScope(): a supervisor job on the main dispatcher. */
    @JvmStatic
    fun create(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()
}

object ListFactory {
    /** listOf(element). */
    @JvmStatic
    fun singleton(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

    /** listOf(element) under another merged name. */
    @JvmStatic
    fun of(element: Any?): List<Any?> = java.util.Collections.singletonList(element)
}
