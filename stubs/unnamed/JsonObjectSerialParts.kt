// Stand-in: kotlinx.serialization's JsonObject serializer parts under the app's renamed names
// (MapWrapperSerializer is JsonObjectSerializer): MapWrapper = JsonObject, SerialEncoder/InputReader =
// Encoder/Decoder, Descriptor = SerialDescriptor (ValueDescriptor.DEFAULT the JsonObject one,
// PrimaryDescriptor/SecondaryDescriptor the JsonPrimitive/JsonArray ones), Registrar/ElementSerializer
// = the String/JsonElement serializers, MapEncoder = MapSerializer(String, JsonElement), CodecChecks =
// the Json-only checks. Each hands on to the served kotlinx-serialization-json.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class MapWrapper(map: Map<*, *>) {
    @JvmField
    val json = JsonObject(map.entries.associate { (key, value) -> key as String to value as JsonElement })
}

class SerialEncoder(@JvmField val encoder: Encoder)

class InputReader(@JvmField val decoder: Decoder)

interface Descriptor {
    val serialDescriptor: SerialDescriptor
}

class ValueDescriptor(override val serialDescriptor: SerialDescriptor) : Descriptor {
    companion object {
        @JvmField
        val DEFAULT = ValueDescriptor(JsonObject.serializer().descriptor)
    }
}

object PrimaryDescriptor : Descriptor {
    override val serialDescriptor: SerialDescriptor get() = JsonPrimitive.serializer().descriptor
}

object SecondaryDescriptor : Descriptor {
    override val serialDescriptor: SerialDescriptor get() = JsonArray.serializer().descriptor
}

object Registrar {
    val serializer: KSerializer<String> = String.serializer()
}

object ElementSerializer {
    val serializer: KSerializer<JsonElement> = JsonElement.serializer()
}

object CodecChecks {
    @JvmStatic
    fun checkEncoder(encoder: SerialEncoder) = check(encoder.encoder is JsonEncoder) {
        "This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got ${encoder.encoder::class}"
    }

    @JvmStatic
    fun checkDecoder(reader: InputReader) = check(reader.decoder is JsonDecoder) {
        "This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${reader.decoder::class}"
    }
}

class MapEncoder {
    private val real = MapSerializer(Registrar.serializer, ElementSerializer.serializer)

    fun encode(encoder: SerialEncoder, value: MapWrapper) = real.serialize(encoder.encoder, value.json)

    /**
     * Returns the plain decoded map, where kotlinx.serialization's JsonObjectSerializer wraps it
     * in a JsonObject; neither method here makes the Json-only check that the library's serializer
     * runs first, since CodecChecks holds it apart.
     */
    fun deserialize(reader: InputReader): Map<String, JsonElement> = real.deserialize(reader.decoder)
}
