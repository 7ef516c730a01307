// Stand-in: androidx.datastore's factory parts (DataStoreFactory.create) under the app's renamed
// names, over kotlinx.coroutines: the file storage of a serializer (handing on to the served FileStorage), the store's scope and job, the
// corruption handler that rethrows, and the init task of the (empty) migrations. DataStoreInstance is
// the store itself (DataStoreCore).
package unnamed

import androidx.datastore.core.createSingleProcessCoordinator
import androidx.datastore.core.readData
import androidx.datastore.core.writeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

typealias StoreSerializer = PreferencesFileSerializer
typealias DataStoreInstance = DataStoreCore

/** Makes the file a store keeps its data in. */
fun interface FileProducer {
    fun produceFile(): File
}

/** A store's storage: the serializer's file; hands on to the served androidx.datastore FileStorage (the serializer's
 * default while the file is missing; a write goes through a scratch file that then replaces it). Each read and write
 * opens its own connection to the file and closes it. */
class FileStorage(@JvmField val serializer: StoreSerializer, @JvmField val fileProducer: FileProducer) {
    private val storage = androidx.datastore.core.FileStorage(SerializerAdapter(serializer), ::createSingleProcessCoordinator) { fileProducer.produceFile() }

    /** The canonical path of the file. */
    val path: String? get() = fileProducer.produceFile().canonicalPath

    /** The stored value; the serializer's default while the file is missing. */
    @Synchronized
    fun read(): Any? = runBlocking {
        val connection = storage.createConnection()
        try {
            connection.readData()
        } finally {
            connection.close()
        }
    }

    /** Writes [value] with the serializer, replacing the file. */
    @Synchronized
    fun write(value: Any?) = runBlocking {
        val connection = storage.createConnection()
        try {
            connection.writeData(value)
        } finally {
            connection.close()
        }
    }
}

/** The app's serializer as the served DataStore's Serializer: the file's stream as it reads and writes it. */
private class SerializerAdapter(private val serializer: StoreSerializer) : androidx.datastore.core.Serializer<Any?> {
    override val defaultValue: Any? get() = serializer.defaultValue()

    override suspend fun readFrom(input: InputStream): Any? = serializer.readFrom(input as FileInputStream)

    override suspend fun writeTo(t: Any?, output: OutputStream) =
        serializer.writeTo(t, StoreOutputStream(output))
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

    /** Koin's scope of a qualifier (its id is the qualifier's value), made in the started application's Koin. */
    @JvmStatic
    fun create(key: ScopeKey): org.koin.core.scope.Scope = org.koin.core.context.GlobalContext.get().getOrCreateScope(key.value, key)
}

object ListFactory {
    /** listOf(element). */
    @JvmStatic
    fun singleton(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

    /** listOf(element) under another merged name. */
    @JvmStatic
    fun of(element: Any?): List<Any?> = java.util.Collections.singletonList(element)
}
