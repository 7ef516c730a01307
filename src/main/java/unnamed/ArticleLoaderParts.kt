package unnamed

import androidx.room.withTransaction
import com.obvivan.data.LibreraDatabase
import java.io.File

/** The library's queries of a book's key and its waiting sync entries: [BookRepository] holds them (its `bookQueries`). */
typealias BookQueries2 = BookRepository

/** Paths the library leaves out, by the scan's rule: inside a hidden folder, or (skipping .nomedia) a marked one. */
object PathFilter {
    fun isExcluded(path: String): Boolean {
        if (Storage.saf.isContentUri(path)) return false
        val skipNoMedia = AppSettings.isSkipNoMedia()
        var dir = File(path).parentFile
        while (dir != null) {
            if (dir.name.startsWith(".")) return true
            if (skipNoMedia && File(dir, ".nomedia").exists()) return true
            dir = dir.parentFile
        }
        return false
    }
}

/** The stamps of library and sync changes: the app's monotonic clock. */
object TimeProvider {
    fun now(): Long = MonotonicClock.nextTimestamp()
}

suspend fun withDbTransaction(database: LibreraDatabase, block: suspend () -> Unit) {
    database.withTransaction { block() }
}

/**
 * The state row of the book at [path] under its content [key]: made when missing, given the key and marked changed at
 * [now], so the next sync sends it.
 */
fun upsertBookState(repository: BookRepository, key: String, path: String, now: Long): suspend () -> Unit = {
    val dao = repository.database.bookDao()
    if (dao.findByPath(path) == null) {
        dao.insert(BookStateEntity(0, path, key))
    }
    dao.updateBookKey(key, path)
    dao.updateLoadingTime(now, path)
}
