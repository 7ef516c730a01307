package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How many books and marks an account holds in the cloud. */
data class CloudPage0(val books: Int, val marks: Int)

/**
 * The cloud data of one account in Firestore: `users/{userId}` with the `books`, `marks` and
 * `subscriptions` collections. Every synced document carries the time it was written, updatedAt.
 */
class CloudStore(userId: String) {
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val userDoc = firestore.collection("users").document(userId)

    private suspend fun <T> await(task: Task<T>): T = withContext(Dispatchers.IO) { Tasks.await(task) }

    /** Calls onChange on the newest change of books and of marks; the result stops listening. */
    fun observeChanges(onChange: () -> Unit): () -> Any? {
        val registrations = listOf("books", "marks").map { name ->
            userDoc.collection(name).orderBy("updatedAt", Query.Direction.DESCENDING).limit(1)
                .addSnapshotListener { _, error -> if (error == null) onChange() }
        }
        return { registrations.forEach { it.remove() } }
    }

    /** The documents of a collection written after since, by id. */
    suspend fun changedSince(collection: String, since: Long): Map<String, Map<String, Any?>> =
        await(userDoc.collection(collection).whereGreaterThan("updatedAt", since).get()).documents
            .associate { it.id to it.data.orEmpty() }

    suspend fun put(collection: String, id: String, data: Map<String, Any?>, updatedAt: Long) {
        await(userDoc.collection(collection).document(id).set(data + ("updatedAt" to updatedAt)))
    }

    suspend fun fetchSubscriptions(): List<DeviceSubscription> =
        await(userDoc.collection("subscriptions").get()).documents.mapNotNull { doc ->
            val store = runCatching { StoreType.valueOf(doc.get("store") as String) }.getOrNull() ?: return@mapNotNull null
            DeviceSubscription(doc.id, store, doc.get("active") == true, (doc.get("expiresAt") as? Number)?.toLong() ?: 0L)
        }

    suspend fun publish(subscription: DeviceSubscription) {
        val fields = mapOf("store" to subscription.store.name, "active" to subscription.active, "expiresAt" to subscription.expiresAt)
        await(userDoc.collection("subscriptions").document(subscription.deviceId).set(fields))
    }

    suspend fun countItems(): CloudPage0 =
        CloudPage0(await(userDoc.collection("books").get()).size(), await(userDoc.collection("marks").get()).size())
}
