// Stand-in: Room's TableInfo with its Column (e27) and Index (i27), and the validation result
// (i66): the schema a table should have, read back from SQLite's pragmas and compared.
package unnamed

import java.util.Locale

/** A column: [createdFrom] 1 is the entity's description, 2 one read from the database. */
class e27(val primaryKeyPosition: Int, val createdFrom: Int, val name: String, val type: String, val defaultValue: String?, val notNull: Boolean) {
    /** SQLite's type affinity of the declared type. */
    val affinity: Int = type.uppercase(Locale.US).let {
        when {
            "INT" in it -> 3
            "CHAR" in it || "CLOB" in it || "TEXT" in it -> 2
            "BLOB" in it -> 5
            "REAL" in it || "FLOA" in it || "DOUB" in it -> 4
            else -> 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is e27) return false
        if (name != other.name || notNull != other.notNull || primaryKeyPosition != other.primaryKeyPosition || affinity != other.affinity) return false
        // A default is compared only where the entity gives one.
        if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null) return defaultValue == other.defaultValue
        // Defaults are compared as written here, while Room's TableInfo also counts a default
        // wrapped in one pair of parentheses, such as (0) against 0, as equal.
        if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null) return defaultValue == other.defaultValue
        return true
    }

    override fun hashCode(): Int = name.hashCode() * 31 + affinity

    override fun toString(): String =
        "Column{name='$name', type='$type', affinity='$affinity', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='${defaultValue ?: "undefined"}'}"
}

class i27(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>) {
    /**
     * Names must match exactly here, while Room counts any two index names that both begin with
     * index_ as matching.
     */
    override fun equals(other: Any?): Boolean =
        other is i27 && name == other.name && unique == other.unique && columns == other.columns && orders == other.orders

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "Index{name='$name', unique=$unique, columns=$columns, orders=$orders}"
}

class k27(val name: String, val columns: Map<String, e27>, val foreignKeys: Set<*>, val indices: Set<i27>) {
    override fun equals(other: Any?): Boolean =
        other is k27 && name == other.name && columns == other.columns && foreignKeys == other.foreignKeys && indices == other.indices

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "TableInfo{name='$name', columns=${columns.values}, foreignKeys=$foreignKeys, indices=$indices}"

    companion object {
        /** Reads a table's columns and named indices back from the database. */
        @JvmStatic
        fun read(connection: Database, table: String): k27 {
            val columns = LinkedHashMap<String, e27>()
            query(connection, "PRAGMA table_info(`$table`)") {
                val name = it.getText(1)
                columns[name] = e27(it.getLong(5).toInt(), 2, name, it.getText(2), if (it.isNull(4)) null else it.getText(4), it.getLong(3) != 0L)
            }
            val names = ArrayList<Pair<String, Boolean>>()
            query(connection, "PRAGMA index_list(`$table`)") {
                // Only the indices created by CREATE INDEX ("c"), not those of constraints.
                if (it.getText(3) == "c") names.add(it.getText(1) to (it.getLong(2) != 0L))
            }
            val indices = LinkedHashSet<i27>()
            for ((name, unique) in names) {
                val cols = ArrayList<Pair<Int, String>>()
                val orders = HashMap<Int, String>()
                query(connection, "PRAGMA index_xinfo(`$name`)") {
                    if (it.getLong(5) != 0L) {
                        val seq = it.getLong(0).toInt()
                        cols.add(seq to it.getText(2))
                        orders[seq] = if (it.getLong(3) != 0L) "DESC" else "ASC"
                    }
                }
                cols.sortBy { it.first }
                indices.add(i27(name, unique, cols.map { it.second }, cols.map { orders.getValue(it.first) }))
            }
            return k27(table, columns, LinkedHashSet<Any>(), indices)
        }

        private fun query(connection: Database, sql: String, row: (Statement) -> Unit) {
            val statement = connection.prepare(sql)
            try {
                while (statement.step()) row(statement)
            } finally {
                statement.close()
            }
        }
    }
}

class i66(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)
