package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

// Writes rules to a linked rules file in the form RuleParser reads; false when it can't be written.
class FileImportTask(
    private val path: String,
    private val rules: List<Replacement>,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val items = JSONArray()
        for (rule in rules) {
            items.put(
                JSONObject().put("from", rule.pattern).put("to", rule.replacement).put("regex", rule.isRegex)
                    .put("on", rule.enabled).put("file", rule.fileRef).put("mark", rule.scope)
                    .put("color", rule.color).put("textColor", rule.textColor),
            )
        }
        return runCatching { File(path).writeText(items.toString()) }.isSuccess
    }
}
