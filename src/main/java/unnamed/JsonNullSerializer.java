/*
 * Serializes the JSON null value: encoding always writes null, and decoding accepts only a null
 * mark and returns one shared object. The descriptor is an enum-kind descriptor with no elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptor descriptor = AppUtils.buildDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        MathUtil.verifyDecoder(decoder);
        // decodeNotNullMark is true when the next value is not null, so any real value fails with
        // a JsonDecodingException.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException(AppUtils2.buildErrorMessage(-1, "Expected 'null' literal", null, null, null));
        }
        // Every accepted null decodes to this same instance.
        return ApiConfigCompanion.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MathUtil.verifyEncoder(encoder);
        encoder.encodeNull();
    }
}
