// Stand-in: Room's InvalidationTracker (renamed i93): knows the database's tables and tells
// observers after each write, so observed queries run again.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class i93(val database: e66, val shadowTables: Map<*, *>, val viewTables: Map<*, *>, vararg val tableNames: String) {
    private val version = MutableStateFlow(0L)

    fun notifyChanged() {
        version.value = version.value + 1
    }

    /** Emits once at once and again after every write that touched one of the database's tables. */
    fun createFlow(vararg tables: String): Flow<Set<String>> {
        val unknown = tables.filter { t -> tableNames.none { it.equals(t, true) } }
        require(unknown.isEmpty()) { "There is no table with name $unknown" }
        return version.map { tables.toSet() }
    }

    /** The flow of [createFlow] for the named tables (null entries left out). */
    fun observe(tables: Array<String?>): Flow<Set<String>> = createFlow(*tables.filterNotNull().toTypedArray())
}
