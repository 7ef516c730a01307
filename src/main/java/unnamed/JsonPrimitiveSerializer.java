/*
 * Serializer whose descriptor is named kotlinx.serialization.json.JsonPrimitive. When decoding, c
 * reads any element and accepts it only as an ic3, throwing otherwise. When encoding, a hands the
 * value to one of two serializers depending on its subtype.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements md3 {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final hi6 descriptor = rc0.x("kotlinx.serialization.json.JsonPrimitive", sh5.G, new fi6[0]);

    @Override
    public final Object c(xe1 decoder) {
        ib3 jsonDecoder = k54.I(decoder);
        mb3 element = jsonDecoder.i();
        if (element instanceof ic3) {
            return (ic3) element;
        }
        String expected = "Unexpected JSON element, expected JsonPrimitive, had " + zz5.a(element.getClass());
        // The element's own text is put into the error message only when jsonDecoder.y().a.h is
        // true; otherwise null is passed.
        String jsonString = jsonDecoder.y().a.h ? BuildersKt.d0(element.toString(), -1).toString() : null;
        throw new JsonDecodingException(BuildersKt.O(-1, expected, null, null, jsonString));
    }

    @Override
    public final void a(eu6 encoder, Object value) {
        ic3 primitive = (ic3) value;
        primitive.getClass();
        k54.J(encoder);

        // A zb3 goes to JsonNullSerializer; any other value is cast to wb3 for xb3.a, so a value
        // of neither type throws ClassCastException.
        if (primitive instanceof zb3) {
            encoder.q(JsonNullSerializer.INSTANCE, zb3.INSTANCE);
        } else {
            encoder.q(xb3.a, (wb3) primitive);
        }
    }

    @Override
    public final fi6 d() {
        return descriptor;
    }
}
