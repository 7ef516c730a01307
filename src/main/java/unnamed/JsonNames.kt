package unnamed

/** The app's JSON array and object (Spine, JsonObjectMap) under the names the font catalog uses. */
typealias JsonArray = Spine
typealias JsonObject = JsonObjectMap

fun parseJsonOrThrow(json: String): Any? = UiHelpers.parseJsonOrThrow(json)

fun jsonStringOrNull(value: Any?): String? = value?.let { UiHelpers.asString(it) }

val JsonObjectMap.fields: Map<*, *> get() = map

fun Spine.add(value: Any?) = put(value)

fun Spine.getString(index: Int): String = Spine.getString(this, index)

fun Spine.getInt(index: Int): Int =
    (UiHelpers.asNumber(items.getOrNull(index)) ?: throw JsonFormatException("No number at $index")).toInt()

/** The array at index, or null when the item is none. */
fun Spine.getTable(index: Int): Spine? = items.getOrNull(index) as? Spine

/** The JSON object under the name the rule reader uses, and its failure. */
typealias SpineItem = JsonObjectMap
typealias BookParseException = JsonFormatException

fun JsonObjectMap.getString(name: String, def: String): String = optString(name, def)
