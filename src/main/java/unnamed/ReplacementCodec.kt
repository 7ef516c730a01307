/*
 * Converts replacement rules to and from a JSON array string, one object with eight keys per rule,
 * kept in list order.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The read-aloud replacement rules as the "replacements" preference keeps them: a JSON array. */
object ReplacementCodec {
    @JvmStatic
    fun encode(rules: List<Replacement>): String {
        val array = JSONArray()
        for (rule in rules) {
            array.put(
                JSONObject()
                    .put("pattern", rule.pattern).put("replacement", rule.replacement).put("regex", rule.isRegex)
                    .put("enabled", rule.enabled).put("fileRef", rule.fileRef).put("scope", rule.scope)
                    .put("color", rule.color).put("textColor", rule.textColor),
            )
        }
        return array.toString()
    }

    /** The rules encode wrote (an empty list for empty or unreadable text). */
    @JvmStatic
    fun decode(text: String): List<Replacement> {
        // Blank text gives no rules without parsing.
        if (text.isBlank()) return emptyList()
        return try {
            val array = JSONArray(text)
            (0 until array.length()).map {
                val o = array.getJSONObject(it)
                // Missing keys take defaults: empty strings, regex false, colours 0 and enabled
                // true, so [{"pattern":"a"}] gives an enabled plain rule for a with an empty
                // replacement.
                Replacement(
                    o.optString("pattern"), o.optString("replacement"), o.optBoolean("regex"), o.optBoolean("enabled", true),
                    o.optString("fileRef"), o.optString("scope"), o.optInt("color"), o.optInt("textColor"),
                )
            }
        } catch (e: org.json.JSONException) {
            // One unreadable element discards the whole list, not just that rule.
            emptyList()
        }
    }
}
