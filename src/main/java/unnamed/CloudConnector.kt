package unnamed

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Firestore instance the cloud account records live in. */
object FactoryHolder {
    fun current(): FirebaseFirestore = FirebaseFirestore.getInstance()
}

/** The account's record in the cloud (users/{id}): made on first use, removed when setting it up fails. */
object CloudConnector {
    private var firestore: FirebaseFirestore = FactoryHolder.current()

    /** Runs create against store; an account whose record is already there is kept as it is. */
    suspend fun recoverExistingAccount(store: FirebaseFirestore, create: suspend () -> Unit) {
        firestore = store
        create()
    }

    /** True when the record was made by this call, false when it existed. */
    suspend fun createAccount(account: AuthAccount): Boolean = withContext(Dispatchers.IO) {
        val doc = firestore.collection("users").document(account.id)
        if (Tasks.await(doc.get()).exists()) return@withContext false
        Tasks.await(doc.set(mapOf("email" to account.email, "createdAt" to System.currentTimeMillis())))
        true
    }

    suspend fun rollback(session: AuthAccount?) {
        val id = session?.id ?: return
        withContext(Dispatchers.IO) { Tasks.await(firestore.collection("users").document(id).delete()) }
    }
}
