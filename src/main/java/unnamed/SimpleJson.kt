package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** A JSON text that is not what the reader expects. */
class JsonFormatException @JvmOverloads constructor(message: String, kind: Byte = 0) : IllegalArgumentException(message)

/** A parsed JSON value: objects and arrays as nodes, other values as themselves. */
open class JsonNode

class JsonObjectNode(val map: Map<String, Any?>) : JsonNode(), Map<String, Any?> by map {
    val content: Map<String, Any?> get() = map

    fun optString(name: String, fallback: String): String = map[name] as? String ?: fallback
}

class JsonArrayNode(val items: List<Any?>) : JsonNode(), List<Any?> by items {
    fun optObject(index: Int): JsonObjectNode? = items.getOrNull(index) as? JsonObjectNode
}

object SimpleJson {
    fun parse(text: String): Any? = node(JSONTokener(text).nextValue())

    private fun node(value: Any?): Any? = when (value) {
        is JSONObject -> JsonObjectNode(value.keys().asSequence().associateWith { node(value.get(it)) })
        is JSONArray -> JsonArrayNode((0 until value.length()).map { node(value.get(it)) })
        JSONObject.NULL -> null
        else -> value
    }
}
