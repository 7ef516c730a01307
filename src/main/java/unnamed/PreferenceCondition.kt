/*
 * Checks a predicate, then whether a private SharedPreferences file holds the relevant keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceCondition(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val fallback: FallbackSource,
) {
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null stands for all keys
    private val keys: Set<String>? = if (keys === KeySets.EMPTY) null else
        keys.toSet()

    suspend fun check(o: Any?): Boolean {
        if (!predicate(o)) return false
        val sp = prefs
        val keyList = keys
        // E.g. keys {a, b} with only b stored gives true; a null set needs any entry.
        return if (keyList == null) {
            sp.all.isNotEmpty()
        } else {
            keyList.any { sp.contains(it) }
        }
    }
}
