/*
 * Checks a predicate, then whether a private SharedPreferences file holds the relevant keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceCondition(
    val context: Context,
    val name: String,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val fallback: FallbackSource,
) {
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }
    private val prefs: SharedPreferences by preferences

    // null stands for all keys
    val keysToRemove: MutableSet<String>? = if (keys === KeySets.EMPTY) null else
        keys.toMutableSet()

    suspend fun check(o: Any?): Boolean {
        if (!predicate(o)) return false
        val sp = prefs
        val keyList = keysToRemove
        // E.g. keys {a, b} with only b stored gives true; a null set needs any entry.
        return if (keyList == null) {
            sp.all.isNotEmpty()
        } else {
            keyList.any { sp.contains(it) }
        }
    }
}
