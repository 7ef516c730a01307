// Stand-in: Room's SQLiteStatementUtil (renamed CursorUtil): finds a result column by name.
package unnamed

object CursorUtil {
    /** The index of the named column, also when SQLite returns it quoted; -1 when absent. */
    @JvmStatic
    fun getColumnIndex(statement: Statement, name: String): Int {
        val count = statement.getColumnCount()
        for (i in 0 until count) if (statement.getColumnName(i) == name) return i
        for (i in 0 until count) if (statement.getColumnName(i) == "`$name`") return i
        return -1
    }

    @JvmStatic
    fun getColumnIndexOrThrow(statement: Statement, name: String): Int {
        val index = getColumnIndex(statement, name)
        if (index >= 0) return index
        val columns = (0 until statement.getColumnCount()).map { statement.getColumnName(it) }
        throw IllegalArgumentException("Column '$name' does not exist. Available columns: $columns")
    }
}
