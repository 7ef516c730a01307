package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What BackgroundSyncJob passes on to CloudSyncManager.performSync: the state of the sync session. */
typealias ConfigValue = StateFlow<SyncState>

/** The wake-ups of the background sync (BackgroundSyncJob): a sync request, or a write to the library's synced tables. */
class SyncWorker(private val repository: BookRepository2) {
    val wakeUps = Channel<Unit>(Channel.CONFLATED)

    /** Passes the wake-ups on until cancelled. */
    suspend fun start() = coroutineScope {
        launch { for (request in CloudSyncManager.syncRequests) wakeUps.send(Unit) }
        repository.database.bookDao().db.invalidationTracker.createFlow("BOOK_STATE", "BOOKMARK", "PDF_ANNOTATION").collect { wakeUps.send(Unit) }
    }

    /** Wakes the sync once (its first pass). */
    fun stop(value: Unit) {
        wakeUps.trySend(value)
    }

    suspend fun waitForWork() = wakeUps.receive()
}
