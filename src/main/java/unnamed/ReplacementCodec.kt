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
}
