// Stand-in: a renamed repository over a DataStore-like store whose data flow CoroutineStage kind 15
// reads once.
package unnamed

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    val source: Source

    interface Source {
        val dataStore: Store
    }

    interface Store {
        val data: Flow<*>
    }
}
