package unnamed

import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * One sync of an account: the cloud's books and marks written since the last sync come down, unless
 * the local copy changed later; then the local changes go up. The newest cloud time seen is the next
 * sync's starting point (the account's syncCursor setting). With the library open, its changed books
 * and marks (DIRTY stamps, BookRepository.buildBookmarkSummary) go up too, and what comes down
 * reaches it through SYNC_WAITING (BookRepository.processBatches) once its book is here.
 */
class SyncEngine(private val dao: SyncRecordDao, private val client: CloudStore, private val accountId: String) {
    suspend fun syncAll() {
        val library = runCatching { GlobalContext.getOrNull()?.getOrNull<BookRepository>() }.getOrNull()
        val sent = library?.buildBookmarkSummary()
        for (item in sent?.books.orEmpty()) if (item.dirty.values.any { it != 0L }) dao.saveBook(item.book)
        for (item in sent?.annotations.orEmpty()) {
            if (item.syncStamp != 0L) dao.put("marks", item.annotation.uid, SyncMapper.toMap(item.annotation), item.syncStamp, true)
        }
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
                if (library != null) receive(library, kind, id, data - "updatedAt")
            }
            for (record in dao.dirty(kind)) {
                client.put(kind, record.id, record.data, MonotonicClock.nextTimestamp())
                dao.markClean(kind, record.id, record.stamp)
            }
        }
        Prefs.sp.edit().putLong("syncCursor_$accountId", newest).apply()
        // the library's rows that went up are clean, unless they changed again meanwhile
        val db = library?.database?.bookDao()?.db ?: return
        for (item in sent!!.books) for ((path, stamp) in item.dirty) {
            if (stamp != 0L) DatabaseCalls.performSuspending(db, false, true, BookStateUpdater(path, stamp, null, 0.toByte()))
        }
        for (item in sent.annotations) {
            val variant = if (item.annotation.kind == "bookmark") 6 else 9
            if (item.syncStamp != 0L) DatabaseCalls.performSuspending(db, false, true, BookStateUpdater(item.annotation.uid, item.syncStamp, null, variant.toByte()))
        }
    }

    /**
     * A book or annotation from the cloud waits in SYNC_WAITING for its book and is taken in when the book is here
     * (processBatches takes books and PDF annotations, not bookmarks).
     */
    private suspend fun receive(library: BookRepository, kind: String, id: String, data: Map<String, Any?>) {
        if (data["kind"] == "bookmark") return
        val bookKey = (if (kind == "books") data["key"] else data["book"]) as? String ?: return
        val key = (if (kind == "books") "book:" else "mark:") + id
        library.database.syncWaitingDao().put(key, bookKey, JSONObject(data).toString())
        if (library.database.bookDao().findPathsByHash(bookKey).isNotEmpty()) library.processBatches(listOf(key))
    }
}
