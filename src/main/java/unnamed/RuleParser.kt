package unnamed

import org.json.JSONArray

// Reads replacement rules stored as a JSON array of {from, to, regex, on, file, mark, color,
// textColor}; blank or unreadable text gives no rules, and entries that are not objects are skipped.
object RuleParser {
    @JvmStatic
    fun parse(text: String): List<Replacement> {
        if (text.isBlank()) return emptyList()
        return runCatching {
            val items = JSONArray(text)
            (0 until items.length()).mapNotNull { index ->
                items.optJSONObject(index)?.let {
                    Replacement(
                        it.optString("from", ""),
                        it.optString("to", ""),
                        it.optBoolean("regex", false),
                        it.optBoolean("on", true),
                        it.optString("file", ""),
                        it.optString("mark", ""),
                        it.optInt("color", 0),
                        it.optInt("textColor", 0),
                    )
                }
            }
        }.getOrDefault(emptyList())
    }
}
