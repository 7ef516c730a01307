// Stand-in: a renamed repository over a preferences DataStore (the served library's) whose data flow
// CoroutineStage kinds 14 and 15 read once and FetchDataTask reads and edits.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface SettingsRepository {
    val source: Source

    interface Source {
        val dataStore: DataStore<Preferences>
    }
}
