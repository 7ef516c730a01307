/*
 * Drives periodic cloud sync: after launching a pending-metadata flush and the worker in the given
 * scope, it syncs once per item the worker's FlowIterator yields, either at once when a sync is
 * requested or, if sync is enabled, after waiting out the rest of a 30-second interval.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class BackgroundSyncJob(
    private val worker: SyncWorker,
    private val manager: SyncManager,
    private val config: ConfigValue,
    private val repository: BookRepository2,
) {

    private var startTime: Long = 0L

    suspend fun run(scope: CoroutineScope) {
        scope.launch { repository.flushPendingMeta() }
        scope.launch { worker.start() }
        worker.stop(Unit)
        val iterator = FlowIterator(worker)
        var diff: Long
        startTime = 0L

        while (true) {
            if (!iterator.hasNext()) break
            iterator.next()
            if (!CloudSyncManager.syncRequested) {
                if (!CloudSyncManager.isSyncEnabled()) {
                    continue
                }
                // Wait out the rest of the 30 s interval since the last sync
                diff = 30000L + startTime - CloudSyncManager.nowMillis()
                // With startTime at 0, diff is 30000 minus the current time, so any clock past 30
                // s skips the first wait.
                if (diff > 0) {
                    withTimeoutOrNull(diff) { worker.waitForWork() }
                }
                if (!CloudSyncManager.syncRequested && !CloudSyncManager.isSyncEnabled()) {
                    continue
                }
            }
            // Cleared before syncing, so a request raised during performSync causes another sync
            // on the next item.
            CloudSyncManager.syncRequested = false
            CloudSyncManager.performSync(manager, config.value)
            startTime = CloudSyncManager.nowMillis()
        }
    }
}
