// Stand-in: kotlinx.serialization's Json codec and its JSON element types under the app's renamed
// names (JsonCodec = Json, JsonNodeSerializer = JsonElementSerializer, JsonPrimitiveNode,
// JsonLiteralNode and JsonNullNode = JsonPrimitive, JsonLiteral and JsonNull, JsonNodes = the element
// accessors, JsonParseException = JsonDecodingException). Parsing hands on to
// kotlinx-serialization-json; its elements are carried over to the app's JsonNode tree (SimpleJson.kt).
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonCodec(val json: Json) {
    fun decode(serializer: JsonNodeSerializer, text: String): Any? = serializer.fromElement(json.parseToJsonElement(text))

    companion object {
        @JvmField
        val DEFAULT = JsonCodec(Json)
    }
}

class JsonNodeSerializer private constructor() {
    fun fromElement(element: JsonElement): JsonNode = when (element) {
        is JsonNull -> JsonNullNode.INSTANCE
        is JsonPrimitive -> JsonLiteralNode(element.content, element.isString)
        is JsonObject -> JsonObjectNode(element.mapValues { fromElement(it.value) })
        is JsonArray -> JsonArrayNode(element.map { fromElement(it) })
    }

    companion object {
        @JvmField
        val INSTANCE = JsonNodeSerializer()
    }
}

/** A JSON string, number, boolean or null, kept as its text. */
abstract class JsonPrimitiveNode : JsonNode() {
    abstract fun isString(): Boolean

    abstract fun content(): String

    override fun toString(): String = content()
}

class JsonLiteralNode(value: Any, private val isString: Boolean) : JsonPrimitiveNode() {
    private val content = value.toString()

    override fun isString(): Boolean = isString

    override fun content(): String = content
}

class JsonNullNode private constructor() : JsonPrimitiveNode() {
    override fun isString(): Boolean = false

    override fun content(): String = "null"

    companion object {
        @JvmField
        val INSTANCE = JsonNullNode()
    }
}

class JsonParseException(message: String) : IllegalArgumentException(message)

object JsonNodes {
    @JvmStatic
    fun ofString(value: String): JsonPrimitiveNode = JsonLiteralNode(value, true)

    @JvmStatic
    fun ofNumber(value: Number): JsonPrimitiveNode = JsonLiteralNode(value, false)

    /** "true" or "false" in any case; null for any other text and for JSON null. */
    @JvmStatic
    fun booleanOrNull(node: JsonPrimitiveNode): Boolean? = when {
        node is JsonNullNode -> null
        node.content().equals("true", ignoreCase = true) -> true
        node.content().equals("false", ignoreCase = true) -> false
        else -> null
    }

    @JvmStatic
    fun longOrNull(node: JsonPrimitiveNode): Long? = if (node is JsonNullNode) null else node.content().toLongOrNull()
}
