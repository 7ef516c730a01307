package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Firestore-backed user data: `users/{userId}` with `books`, `marks`
 * and `subscriptions` subcollections.
 */
class UserCloudStore(userId: String) {

    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    val userDoc = firestore.collection("users").document(userId)

    val books = userDoc.collection("books")
    val marks = userDoc.collection("marks")
    val subscriptions = userDoc.collection("subscriptions")

    /**
     * Listens to the most recently updated document of `books` and of `marks`;
     * the returned group holds both registrations.
     */
    fun listenUpdates(handler: UpdateHandler): ListenerGroup {
        // Each collection gets its own query ordered by updatedAt, newest first and limited to one
        // document, so the handler only sees the latest change per collection.
        val registrations = listOf(books, marks).map { collection ->
            collection.orderBy("updatedAt", Query.Direction.DESCENDING)
                .limit(1)
                .addSnapshotListener(LatestUpdateListener(handler))
        }
        // Both registrations go into one group so that removing the group detaches both listeners.
        return ListenerGroup(registrations, 0)
    }

    /** Runs the sync work for [bookId] on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncOnce(bookId: BookId) {
        // Suspends until the task finishes on the IO dispatcher.
        withContext(
            Dispatchers.IO,
            BackgroundTask(this, bookId, null, 11) as suspend CoroutineScope.() -> Any?,
        )
    }
}
