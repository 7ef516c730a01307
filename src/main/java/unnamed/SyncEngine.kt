package unnamed

/**
 * One sync of an account: the cloud's books and marks written since the last sync come down, unless
 * the local copy changed later; then the local changes go up. The newest cloud time seen is the next
 * sync's starting point (the account's syncCursor setting).
 */
class SyncEngine(private val dao: SyncRecordDao, private val client: CloudStore, private val accountId: String) {
    suspend fun syncAll() {
        val cursor = Prefs.sp.getLong("syncCursor_$accountId", 0L)
        var newest = cursor
        for (kind in listOf("books", "marks")) {
            for ((id, data) in client.changedSince(kind, cursor)) {
                val updatedAt = (data["updatedAt"] as? Number)?.toLong() ?: continue
                newest = maxOf(newest, updatedAt)
                MonotonicClock.advanceTo(updatedAt)
                val local = dao.find(kind, id)
                // the later change wins: a local one made after the cloud's goes up below
                if (local != null && local.dirty && local.stamp > updatedAt) continue
                dao.put(kind, id, data - "updatedAt", updatedAt, false)
            }
            for (record in dao.dirty(kind)) {
                client.put(kind, record.id, record.data, MonotonicClock.nextTimestamp())
                dao.markClean(kind, record.id, record.stamp)
            }
        }
        Prefs.sp.edit().putLong("syncCursor_$accountId", newest).apply()
    }
}
