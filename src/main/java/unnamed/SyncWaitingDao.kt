package unnamed

/** The SYNC_WAITING queries (the SQL of the generated bodies in CoroutineTask and BookQueryContinuation). */
class SyncWaitingDao(@JvmField val db: e66) {
    /** The waiting book records (ids "book:..."). */
    suspend fun queryAll(): List<SyncWaiting> =
        DatabaseCalls.performSuspending(db, true, false) { read(it, "SELECT * FROM SYNC_WAITING WHERE ID LIKE 'book:%'", emptyList()) }

    /** The waiting records of the given ids (at most SQLite's parameter limit at once). */
    suspend fun findByKeys(keys: List<String>): List<SyncWaiting> {
        if (keys.isEmpty()) return emptyList()
        val sql = StringBuilder("SELECT * FROM SYNC_WAITING WHERE ID IN (")
        SqlUtils.appendPlaceholders(keys.size, sql)
        return DatabaseCalls.performSuspending(db, true, false) { read(it, sql.append(")").toString(), keys) }
    }

    /** The waiting book records, latest first. */
    suspend fun queryRecent(): List<SyncWaiting> =
        DatabaseCalls.performSuspending(db, true, false) { read(it, "SELECT * FROM SYNC_WAITING WHERE ID LIKE 'book:%' ORDER BY DIRTY DESC", emptyList()) }

    /** Gives the local [path] the book key of the waiting record [id], so that the record applies to it. */
    suspend fun insert(id: String, path: String) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(
                connection,
                "INSERT OR IGNORE INTO BOOK_STATE (PATH, FAVORITE_STAMP, RECENT, RECENT_STAMP, READ_STAMP, POSITION_STAMP, LIBRARY_STAMP, DRIVE_STAMP, DIRTY) VALUES (?, 0, 0, 0, 0, 0, 0, 0, 0)",
                arrayOf(path),
            )
            SqlHelper.execute(
                connection,
                "UPDATE BOOK_STATE SET BOOK_KEY = (SELECT BOOK_KEY FROM SYNC_WAITING WHERE ID = ?) WHERE PATH = ? AND EXISTS (SELECT 1 FROM SYNC_WAITING WHERE ID = ?)",
                arrayOf(id, path, id),
            )
        }
    }

    /** Keeps a record that came from the cloud (its JSON; clean, DIRTY 0) until its book [bookKey] is here. */
    suspend fun put(id: String, bookKey: String, json: String) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(connection, "INSERT OR REPLACE INTO SYNC_WAITING (ID, BOOK_KEY, JSON, DIRTY) VALUES (?, ?, ?, 0)", arrayOf(id, bookKey, json))
        }
    }

    /** The waiting record of the id, if there is one. */
    suspend fun findByKey(key: String): SyncWaiting? = findByKeys(listOf(key)).firstOrNull()

    /** Keeps a waiting record as it is, with its DIRTY stamp (0: clean). */
    suspend fun save(row: SyncWaiting) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(connection, "INSERT OR REPLACE INTO SYNC_WAITING (ID, BOOK_KEY, JSON, DIRTY) VALUES (?, ?, ?, ?)", arrayOf(row.key, row.bookKey, row.value, row.loadingTime))
        }
    }

    suspend fun delete(key: String) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM SYNC_WAITING WHERE ID = ?").use {
                it.bindString(1, key)
                it.step()
            }
        }
    }

    private fun read(connection: Database, sql: String, args: List<String>): List<SyncWaiting> =
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { i, arg -> statement.bindString(i + 1, arg) }
            val id = CursorUtil.getColumnIndexOrThrow(statement, "ID")
            val bookKey = CursorUtil.getColumnIndexOrThrow(statement, "BOOK_KEY")
            val json = CursorUtil.getColumnIndexOrThrow(statement, "JSON")
            val dirty = CursorUtil.getColumnIndexOrThrow(statement, "DIRTY")
            val rows = ArrayList<SyncWaiting>()
            while (statement.step()) {
                rows.add(SyncWaiting(statement.getLong(dirty), statement.getText(id), statement.getText(bookKey), statement.getText(json)))
            }
            rows
        }
}
