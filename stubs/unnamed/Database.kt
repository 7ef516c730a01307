// Stand-in: androidx.sqlite's SQLiteConnection and SQLiteStatement (renamed Database and
// Statement), the connection that Room hands to DAO bodies and migrations. Here they run over the
// platform's android.database.sqlite (Robolectric's SQLite in tests).
package unnamed

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase

/**
 * Wraps the platform SQLiteDatabase as androidx.sqlite's connection and statement: a statement
 * keeps its bound values, opens a cursor for queries that step walks row by row, and compiles and
 * runs any other statement on each step or executeUpdate, marking the connection changed.
 */
interface Database : AutoCloseable {
    fun prepare(sql: String): Statement
    override fun close()

    /** Runs one statement with its arguments bound in order (the form Firestore's persistence calls). */
    fun execute(sql: String, args: Array<Any?>) {
        val statement = prepare(sql)
        try {
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.bindNull(i + 1)
                    is Number -> if (arg is Double || arg is Float) statement.bindDouble(i + 1, arg.toDouble()) else statement.bindLong(i + 1, arg.toLong())
                    is ByteArray -> statement.bindBlob(i + 1, arg)
                    else -> statement.bindText(i + 1, arg.toString())
                }
            }
            statement.executeUpdate()
        } finally {
            statement.close()
        }
    }
}

interface Statement : AutoCloseable {
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindText(index: Int, value: String)
    fun bindString(index: Int, value: String) = bindText(index, value)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindNull(index: Int)
    fun getLong(index: Int): Long
    fun getDouble(index: Int): Double
    fun getText(index: Int): String
    fun getBlob(index: Int): ByteArray
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String

    /** Moves to the next row of a query (true while a row is current) or runs any other statement. */
    fun step(): Boolean
    fun next(): Boolean = step()
    fun moveToNext(): Boolean = step()
    fun getString(index: Int): String = getText(index)

    /** Runs a statement that writes and returns the number of rows it changed. */
    fun executeUpdate(): Int
    fun execute() {
        executeUpdate()
    }
    fun reset()
    override fun close()
}

/** The platform database a connection works on. */
class FrameworkSqliteDatabase(val db: SQLiteDatabase)

class SqliteConnection(val database: FrameworkSqliteDatabase) : Database {
    /** The database that opened this connection. */
    lateinit var owner: e66

    /** Set when a statement wrote; the database clears it after telling the tracker. */
    @Volatile
    var changed = false

    override fun prepare(sql: String): Statement = FrameworkStatement(this, sql)

    override fun close() {
        database.db.close()
    }
}

private class FrameworkStatement(private val connection: SqliteConnection, private val sql: String) : Statement {
    private val args = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private val isQuery: Boolean = run {
        val type = DatabaseUtils.getSqlStatementType(sql)
        val head = sql.trimStart().take(7).uppercase()
        type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA ||
            head.startsWith("WITH") || head.startsWith("EXPLAIN")
    }

    private fun bind(index: Int, value: Any?) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
        reset()
    }

    override fun bindLong(index: Int, value: Long) = bind(index, value)
    override fun bindDouble(index: Int, value: Double) = bind(index, value)
    override fun bindText(index: Int, value: String) = bind(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)
    override fun bindNull(index: Int) = bind(index, null)

    private fun query(): Cursor {
        cursor?.let { return it }
        check(isQuery) { "not a query: $sql" }
        val factory = SQLiteDatabase.CursorFactory { _, driver, editTable, query ->
            args.forEachIndexed { i, value ->
                when (value) {
                    null -> query.bindNull(i + 1)
                    is Long -> query.bindLong(i + 1, value)
                    is Double -> query.bindDouble(i + 1, value)
                    is ByteArray -> query.bindBlob(i + 1, value)
                    else -> query.bindString(i + 1, value.toString())
                }
            }
            SQLiteCursor(driver, editTable, query)
        }
        return connection.database.db.rawQueryWithFactory(factory, sql, null, "").also { cursor = it }
    }

    private fun row(): Cursor = cursor ?: error("no current row")

    override fun getLong(index: Int): Long = row().getLong(index)
    override fun getDouble(index: Int): Double = row().getDouble(index)
    override fun getText(index: Int): String = row().getString(index)
    override fun getBlob(index: Int): ByteArray = row().getBlob(index)
    override fun isNull(index: Int): Boolean = row().isNull(index)
    override fun getColumnCount(): Int = query().columnCount
    override fun getColumnName(index: Int): String = query().getColumnName(index)

    override fun step(): Boolean {
        if (isQuery) return query().moveToNext()
        executeUpdate()
        return false
    }

    override fun executeUpdate(): Int {
        if (isQuery) {
            query().moveToNext()
            return 0
        }
        val statement = connection.database.db.compileStatement(sql)
        try {
            args.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, value)
                    is Double -> statement.bindDouble(i + 1, value)
                    is ByteArray -> statement.bindBlob(i + 1, value)
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
            connection.changed = true
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    override fun close() = reset()
}
