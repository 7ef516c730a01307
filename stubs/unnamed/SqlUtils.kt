// Stand-in: Room's StringUtil (renamed SqlUtils): the "?" list of an IN clause.
package unnamed

object SqlUtils {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        for (i in 0 until count) builder.append(if (i == 0) "?" else ",?")
    }
}

/** Room's getLastChangedRows: the rows the connection's last write changed (SQLite's changes()). */
fun changedRowCount(connection: Database): Int {
    val statement = connection.prepare("SELECT changes()")
    try {
        return if (statement.step()) statement.getLong(0).toInt() else 0
    } finally {
        statement.close()
    }
}
