/*
 * Runs one of four suspend actions picked by mode: a timed notice, a read-state write to
 * BOOK_STATE, a stamp update through the book DAO, or a host refresh. Each branch casts scope and
 * argument to its own type, so the values must match the mode.
 */
package unnamed

internal class BookStateTask(private val mode: Byte,
    private val flag: Boolean,
    private val timestamp: Long,
    private val scope: Any?,
    private val argument: Any?) {
    /** Kind 1: marks the book at [path] read or unread at [timestamp]. */
    constructor(read: Boolean, timestamp: Long, path: String) : this(1, read, timestamp, null, path)

    suspend fun run(target: Any?) {
        when (mode.toInt()) {
            0 -> {
                val notice = argument as bg4<Boolean>
                val challenge = scope as RequestToken?
                if (challenge != null && challenge.timestamp > timestamp) {
                    notice.value = true
                    // The flag stays true for 4 s when the token is enabled, otherwise for 2.5 s.
                    kotlinx.coroutines.delay(if (challenge.enabled) 4_000L else 2_500L)
                    notice.value = false
                }
            }
            1 -> {
                // Parameters 3 and 5 feed CASE WHEN, so READ_TIME and READ_STAMP take the
                // timestamp only when marking read, and marking unread keeps their old values.
                val read = if (flag) 1L else 0L
                val database = target as Database
                val statement = database.prepare("UPDATE BOOK_STATE SET IS_READ = ?, IS_READ_STAMP = ?, READ_TIME = CASE WHEN ? THEN ? ELSE READ_TIME END, READ_STAMP = CASE WHEN ? THEN ? ELSE READ_STAMP END, DIRTY = ? WHERE PATH = ?")
                try {
                    statement.bindLong(1, read)
                    statement.bindLong(2, timestamp)
                    statement.bindLong(3, read)
                    statement.bindLong(4, timestamp)
                    statement.bindLong(5, read)
                    statement.bindLong(6, timestamp)
                    statement.bindLong(7, timestamp)
                    statement.bindText(8, argument as String)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val host = argument as ReaderState
                try {
                    val dao = host.repository.database.bookDao()
                    val now = MonotonicClock.nextTimestamp()
                    DatabaseCalls.performSuspending(dao.db, false, true, StampUpdateBlock(now, timestamp, null, 0))
                } catch (ignored: Throwable) {
                    // failures are ignored
                }
            }
            else -> {
                val owner = argument as RefreshHost
                owner.refresher.refresh()
            }
        }
    }
}
