package unnamed;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final BuiltDescriptor descriptor = AppUtils.buildDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKinds.NULL_VALUE, new TypeDescriptor[0]);

    @Override
    public final Object deserialize(InputDecoder decoder) {
        MathUtil.verifyDecoder(decoder);
        // Any non-null input is rejected; only the null literal decodes, and it always yields
        // ApiConfigCompanion.INSTANCE.
        if (decoder.hasNonNullValue()) {
            throw new JsonReadException(AppUtils2.buildErrorMessage(-1, "Expected 'null' literal", null, null, null));
        }
        return ApiConfigCompanion.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        MathUtil.verifyEncoder(encoder);
        encoder.writeNull();
    }
}
