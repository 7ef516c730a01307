package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.QuerySnapshot

/** A book's id in the cloud store (its document id under `books`). */
typealias BookId = String

/** Hears the most recently updated document of a collection (null while the collection is empty). */
fun interface UpdateHandler {
    fun onUpdate(latest: DocumentSnapshot?)
}

/** The snapshot listener of a newest-first, one-document query: hands that document on; a failed listen is dropped. */
class LatestUpdateListener(private val handler: UpdateHandler) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: Exception?) {
        if (error != null || value == null) return
        handler.onUpdate(value.documents.firstOrNull())
    }
}
