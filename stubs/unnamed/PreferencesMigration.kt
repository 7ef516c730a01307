// Stand-in: DataStore's SharedPreferencesMigration (an AAR, not served) under the project's renamed
// names: moves the given keys (all, when none are given) of a SharedPreferences file into a data
// store, then removes them from the file (cleanUp).
package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

fun interface PreferencesMigrateAction {
    suspend fun migrate(view: PreferencesView, data: Any?): Any?
}

/** The keys of the file that the migration reads. */
class PreferencesView(private val prefs: SharedPreferences, private val keys: Set<String>?) {
    fun getAll(): Map<String, Any?> = prefs.all.filterKeys { keys == null || it in keys }
}

class PreferencesMigration(
    @JvmField val preferences: Lazy<SharedPreferences>,
    @JvmField val keys: Set<String>?,
    @JvmField val migrateAction: PreferencesMigrateAction,
    private val shouldRun: suspend (Any?) -> Boolean = { true },
) {
    suspend fun shouldMigrate(data: Any?): Boolean {
        if (!shouldRun(data)) return false
        val prefs = preferences.value
        return if (keys == null) prefs.all.isNotEmpty() else keys.any { prefs.contains(it) }
    }

    fun cleanUp() {
        val editor = preferences.value.edit()
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        editor.commit()
    }
}

/** The clean-up a migration queues once it has run. */
class MigrationCleanupBlock(private val migration: PreferencesMigration, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = migration.cleanUp()
}
