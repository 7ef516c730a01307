// Stand-in: Cloud Firestore's write path under the names the app's inlined DocumentReference.set(data,
// options) uses (SuspendWorker kind 11): the user data is parsed into an object value (a server
// timestamp sentinel becomes a field transform), a merge keeps only the given fields (a field mask),
// and the client's write queue applies the set or patch to the in-memory documents of the
// FirebaseFirestore stand-in, a server timestamp taking the current time in milliseconds.
package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.Executor

/** A special field value (FieldValue.serverTimestamp()). */
class FieldValueSentinel(@JvmField val name: String)

object FieldValues {
    @JvmField
    val SERVER_TIMESTAMP = FieldValueSentinel("serverTimestamp")
}

/** SetOptions: merge keeps the document's other fields. */
class WriteOptions(@JvmField val merge: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = WriteOptions(false)
    }
}

/** A field path (EMPTY: the document root). */
class FieldPathValue(@JvmField val segments: List<String>) {
    companion object {
        @JvmField
        val EMPTY = FieldPathValue(emptyList())
    }
}

/** Collects the field transforms met while parsing. */
class ParseAccumulator(@Suppress("UNUSED_PARAMETER") source: Int, @Suppress("unused") private val kind: Byte) {
    @JvmField
    val transforms = ArrayList<Any?>()
}

class ParseContext(@JvmField val accumulator: ParseAccumulator, @JvmField val path: FieldPathValue, @JvmField val arrayElement: Boolean)

/** A document's fields as parsed. */
class ObjectValue(@JvmField val fields: Map<String, Any?>)

/** The fields a merge writes. */
class FieldMask(@JvmField val paths: Set<String>)

/** The outcome of parsing: the value, the mask (null: a full set) and the transforms (field names). */
class ParsedData(@JvmField val data: Any?, @JvmField val mask: Any?, @JvmField val transforms: Any?)

class DataParser {
    /** Parses the values for a merge: every given field is in the mask. */
    fun parseMergeData(values: Map<*, *>): ParsedData {
        val accumulator = ParseAccumulator(2, 0)
        val data = parseObject(values, ParseContext(accumulator, FieldPathValue.EMPTY, false))
        return ParsedData(data, FieldMask(values.keys.map { it as String }.toSet()), accumulator.transforms.toList())
    }

    /** The values as an object value; a sentinel field is left out and recorded as a transform. */
    fun parseObject(values: Map<*, *>, context: ParseContext): ObjectValue {
        val fields = LinkedHashMap<String, Any?>()
        for ((key, value) in values) {
            if (value is FieldValueSentinel) context.accumulator.transforms.add(key) else fields[key as String] = value
        }
        return ObjectValue(fields)
    }
}

/** A document's path ("users/u1/marks/m1"). */
class DocumentKey(@JvmField val path: String)

/** A write's precondition (NONE: always applies). */
class WritePrecondition {
    companion object {
        @JvmField
        val NONE = WritePrecondition()
    }
}

/** Replaces the document with data. */
class SetMutation(@JvmField val key: DocumentKey, @JvmField val data: ObjectValue, @JvmField val precondition: WritePrecondition, @JvmField val transforms: List<*>)

/** Writes only the masked fields of data into the document. */
class PatchMutation(
    @JvmField val key: DocumentKey,
    @JvmField val data: ObjectValue,
    @JvmField val mask: FieldMask,
    @JvmField val precondition: WritePrecondition,
    @JvmField val transforms: List<*>,
)

class FirestoreClient(firestore: FirebaseFirestore) {
    @JvmField
    val worker = WriteQueue(firestore)

    /** The stand-in client is never terminated. */
    fun verifyNotTerminated() {
    }
}

/** Applies mutations to the documents in order. */
class WriteQueue(private val firestore: FirebaseFirestore) {
    fun write(mutations: List<*>): Task<Void?> {
        for (mutation in mutations) {
            val key: DocumentKey
            val fields = LinkedHashMap<String, Any?>()
            val transforms: List<*>
            when (mutation) {
                is SetMutation -> {
                    key = mutation.key
                    fields.putAll(mutation.data.fields)
                    transforms = mutation.transforms
                }
                is PatchMutation -> {
                    key = mutation.key
                    document(key).get().result.data?.let { fields.putAll(it) }
                    for (path in mutation.mask.paths) fields[path] = mutation.data.fields[path]
                    transforms = mutation.transforms
                }
                else -> throw IllegalArgumentException("Unknown mutation: $mutation")
            }
            val now = System.currentTimeMillis()
            for (field in transforms) fields[field as String] = now
            document(key).set(fields)
        }
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    private fun document(key: DocumentKey) =
        firestore.collection(key.path.substringBeforeLast('/')).document(key.path.substringAfterLast('/'))
}

object DirectExecutors {
    @JvmField
    val DIRECT = Executor { it.run() }
}

object TaskContinuations {
    /** Turns a task's result into nothing (a failure still throws). */
    @JvmField
    val IGNORE_RESULT = Continuation<Any?, Void?> { task ->
        task.result
        null
    }
}
