package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [body] in one of two ways, chosen by [kind].
 *
 * Kind 0 saves before syncing: a failure of [body] is only logged, and afterwards a sync is
 * requested from [CloudSyncManager] if its sync job is active. Any other kind requires a
 * [TransactionElement] in the scope's context and returns what [body] returns.
 */
private class CloudSyncSaver(
    private val kind: Byte,
    private val body: suspend () -> Any?,
) {
    suspend fun run(db: CoroutineScope): Any? {
        return when (kind) {
            0.toByte() -> {
                // A failing save must not stop the sync request below, so the error is only
                // logged.
                runCatching { body() }
                    .onFailure { error -> Log.w("CloudSync", "could not save before syncing: $error") }
                // The sync job is only read while holding the manager's lock.
                val lock = CloudSyncManager.mutex
                lock.lock()
                // Unlocking in finally releases the mutex even if reading the job throws.
                val inFlight = try {
                    CloudSyncManager.syncing?.isActive == true
                } finally {
                    lock.unlock()
                }
                // The sync is requested after the lock is released, and only when a job is active.
                if (inFlight) CloudSyncManager.requestSync()
                Unit
            }

            else -> {
                // Throws IllegalStateException when the scope carries no TransactionElement.
                check(db.coroutineContext[TransactionElement] != null) {
                    "Expected a TransactionElement in the CoroutineContext but none was found."
                }
                body()
            }
        }
    }
}
