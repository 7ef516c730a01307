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

    /** The JSON text, as kotlinx's JsonObject gives it. */
    override fun toString(): String = map.entries.joinToString(",", "{", "}") { JSONObject.quote(it.key) + ":" + jsonText(it.value) }
}

class JsonArrayNode(val items: List<Any?>) : JsonNode(), List<Any?> by items {
    fun optObject(index: Int): JsonObjectNode? = items.getOrNull(index) as? JsonObjectNode

    override fun toString(): String = items.joinToString(",", "[", "]") { jsonText(it) }
}

/** A value's JSON text: string nodes and strings quoted. */
private fun jsonText(value: Any?): String = when (value) {
    is JsonPrimitiveNode -> if (value.isString()) JSONObject.quote(value.content()) else value.content()
    is String -> JSONObject.quote(value)
    else -> value.toString()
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
