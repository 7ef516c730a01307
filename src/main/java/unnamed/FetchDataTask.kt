package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull

// Kind 0 reads a stored value, falling back to the given one; other kinds store the value.
class FetchDataTask(
    private val store: SettingsRepository.Source,
    private val key: Preferences.Key<Long>,
    private val value: Long?,
    private val kind: Byte,
) {

    suspend fun invoke(): Any? = when (kind.toInt()) {
        // Returns the given value when there is no data or no entry for the key, so null when both
        // are missing.
        0 -> store.dataStore.data.firstOrNull()?.get(key) ?: value
        else -> store.dataStore.edit { preferences ->
            if (value != null) {
                preferences[key] = value
            } else {
                // A null value removes the key instead of storing anything.
                preferences.remove(key)
            }
        }
    }
}
